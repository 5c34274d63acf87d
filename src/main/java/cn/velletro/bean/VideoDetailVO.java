/*
 * Gathers what one video's detail view needs: the uploader's id, nick, face, role and isApprove
 * flag, plus the title, image, video and extra URL, a comment count and isLike. Each field is set
 * and read on its own with no checks.
 */
package cn.velletro.bean;

public class VideoDetailVO {
    /**
     * userId is the boxed Long, unlike the long ids in sibling types, so it can be null, and
     * unboxing it into a long throws NullPointerException when it is unset.
     */
    private Long userId;
    private String userNick;
    private String userFace;
    private String userRole;
    private int isApprove;
    private String title;
    private String imgUrl;
    private String videoUrl;
    private String url;
    /**
     * countComment is long and isLike is int, and both read 0 until set.
     */
    private long countComment;
    private int isLike;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getUserNick() {
        return userNick;
    }

    public void setUserNick(String userNick) {
        this.userNick = userNick;
    }

    public String getUserFace() {
        return userFace;
    }

    public void setUserFace(String userFace) {
        this.userFace = userFace;
    }

    public String getUserRole() {
        return userRole;
    }

    public void setUserRole(String userRole) {
        this.userRole = userRole;
    }

    public int getIsApprove() {
        return isApprove;
    }

    public void setIsApprove(int isApprove) {
        this.isApprove = isApprove;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public long getCountComment() {
        return countComment;
    }

    public void setCountComment(long countComment) {
        this.countComment = countComment;
    }

    public int getIsLike() {
        return isLike;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }
}
