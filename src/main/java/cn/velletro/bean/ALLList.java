/*
 * Mutable bean for one feed entry, with a getter and a setter for each field. It holds share,
 * comment and like counts, flags stored as int, an image URL list, author details, a title, a date
 * as text, an id and a video URL. Because the flags are int and not boolean, an unset flag reads
 * as 0 rather than false. The bean has no logic of its own, so any field change means updating
 * both accessors.
 */
package cn.velletro.bean;

import java.util.List;

public class ALLList {
    private int countShare;
    private int countComment;
    /**
     * Int flag, 0 until a value is set.
     */
    private int isLike;
    private int countLike;
    private int type;
    /**
     * Null until set, since the field has no initializer.
     */
    private List<String> imgUrl;
    private String city;
    private String cp;
    private String userNick;
    private String role;
    /**
     * Kept as the text it arrives in, not parsed into a date.
     */
    private String createDate;
    private String userFace;
    private String title;
    /**
     * A long id, wider than the int counters beside it.
     */
    private long id;
    private String videoUrl;
    private int isAuthor;
    private int isApprove;

    public int getCountShare() {
        return countShare;
    }

    public void setCountShare(int countShare) {
        this.countShare = countShare;
    }

    public int getCountComment() {
        return countComment;
    }

    public void setCountComment(int countComment) {
        this.countComment = countComment;
    }

    public int getIsLike() {
        return isLike;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public int getCountLike() {
        return countLike;
    }

    public void setCountLike(int countLike) {
        this.countLike = countLike;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Returns the list held in the field, not a copy, so a caller's edits change this bean.
     */
    public List<String> getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(List<String> imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCp() {
        return cp;
    }

    public void setCp(String cp) {
        this.cp = cp;
    }

    public String getUserNick() {
        return userNick;
    }

    public void setUserNick(String userNick) {
        this.userNick = userNick;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getUserFace() {
        return userFace;
    }

    public void setUserFace(String userFace) {
        this.userFace = userFace;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public int getIsAuthor() {
        return isAuthor;
    }

    public void setIsAuthor(int isAuthor) {
        this.isAuthor = isAuthor;
    }

    /**
     * Reads isApprove under the name isApprove(), without the get prefix the other getters use;
     * the setter keeps the setIsApprove form.
     */
    public int isApprove() {
        return isApprove;
    }

    public void setIsApprove(int isApprove) {
        this.isApprove = isApprove;
    }
}
