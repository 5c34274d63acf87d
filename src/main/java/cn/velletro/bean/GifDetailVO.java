/*
 * Mutable holder for one post's author details, text, GIF and link URLs, comment count and like
 * flag. Each accessor reads or writes one field directly, with no validation and no derived
 * values.
 */
package cn.velletro.bean;

public class GifDetailVO {
    /**
     * Boxed Long, so it stays null until set and getUserId can return null; unboxing that into a
     * long would throw NullPointerException.
     */
    private Long userId;
    private String userNick;
    private String userFace;
    private String userRole;
    /**
     * Stored as a bare int with no range check; whatever the setter receives is kept, and it reads
     * 0 when never set.
     */
    private int isApprove;
    private String content;
    private String gifUrl;
    private String url;
    /**
     * A long, so counts beyond int range still fit; it starts at 0.
     */
    private long countComment;
    /**
     * Reads 0 before setIsLike is called; the class gives no meaning to any value.
     */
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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getGifUrl() {
        return gifUrl;
    }

    public void setGifUrl(String gifUrl) {
        this.gifUrl = gifUrl;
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
