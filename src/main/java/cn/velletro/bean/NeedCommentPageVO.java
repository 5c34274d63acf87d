/*
 * Holds the title, user nickname, one image URL and star rating for one comment entry, each
 * through a plain getter and setter.
 */
package cn.velletro.bean;

public class NeedCommentPageVO {
    private String title;
    private String userNick;
    private String imgUrl;
    /**
     * A double, so fractional ratings such as 4.5 are kept; no upper or lower limit is applied.
     */
    private double star;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUserNick() {
        return userNick;
    }

    public void setUserNick(String userNick) {
        this.userNick = userNick;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public double getStar() {
        return star;
    }

    public void setStar(double star) {
        this.star = star;
    }
}
