/*
 * Carries one article list entry as sixteen private fields with plain getters and setters.
 * Instances come either from the fifteen-argument constructor, which fills every field except
 * thumblist, or from the empty constructor followed by setters. toString prints all sixteen
 * values, including both lists.
 */
package cn.velletro.bean;

import java.util.List;

/**
 * 功能:文章列表项
 */
public class ArticleItemEntity  {

    /**
     * Ids and counters are long and flags are int, so an unset one reads 0 rather than null.
     */
    private long articleId;
    private String content;
    private String createDate;
    private long commentCount;
    private long zanCount;
    private int ishowloc;
    private String city;
    private String area;
    private long userId;
    private String nick;
    private String userface;
    private int userfollow;
    private int izan;
    private String role;
    /**
     * Lists are kept by reference. The constructor and the setters store the caller's list, and
     * the getters hand that same list back, so a change made through either side shows up in this
     * entity.
     */
    private List<String> urllist;

    /**
     * The constructor never assigns this list, so it stays null until setThumblist is called.
     */
    private List<String> thumblist;

    /**
     * Parameter order matches neither the field order nor the alphabet, with role coming first.
     * Adjacent same-typed pairs compile even when swapped, such as role and area, content and
     * createDate, ishowloc and izan, and userId and zanCount.
     */
    public ArticleItemEntity(String role, String area, long articleId, String city, long commentCount, String content, String createDate, int ishowloc,int izan, String nick, List<String> urllist, String userface, int userfollow, long userId, long zanCount) {
        this.area = area;
        this.articleId = articleId;
        this.city = city;
        this.commentCount = commentCount;
        this.content = content;
        this.createDate = createDate;
        this.ishowloc = ishowloc;
        this.izan = izan;
        this.nick = nick;
        this.urllist = urllist;
        this.userface = userface;
        this.userfollow = userfollow;
        this.userId = userId;
        this.zanCount = zanCount;
        this.role = role;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    /**
     * Leaves every number at 0 and every String and both lists null.
     */
    public ArticleItemEntity() {
    }

    public int getIzan() {
        return izan;
    }

    public void setIzan(int izan) {
        this.izan = izan;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public long getArticleId() {
        return articleId;
    }

    public void setArticleId(long articleId) {
        this.articleId = articleId;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public long getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(long commentCount) {
        this.commentCount = commentCount;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public int getIshowloc() {
        return ishowloc;
    }

    public void setIshowloc(int ishowloc) {
        this.ishowloc = ishowloc;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public List<String> getUrllist() {
        return urllist;
    }

    public void setUrllist(List<String> urllist) {
        this.urllist = urllist;
    }

    public String getUserface() {
        return userface;
    }

    public void setUserface(String userface) {
        this.userface = userface;
    }

    public int getUserfollow() {
        return userfollow;
    }

    public void setUserfollow(int userfollow) {
        this.userfollow = userfollow;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public long getZanCount() {
        return zanCount;
    }

    public void setZanCount(long zanCount) {
        this.zanCount = zanCount;
    }

    @Override
    public String toString() {
        // Lists print through List.toString, e.g. urllist=[a, b], while a null list prints as
        // thumblist=null and a null String as city='null'.
        return "ArticleItemEntity{" +
                "articleId=" + articleId +
                ", content='" + content + '\'' +
                ", createDate='" + createDate + '\'' +
                ", commentCount=" + commentCount +
                ", zanCount=" + zanCount +
                ", urllist=" + urllist +
                ", thumblist=" + thumblist +
                ", ishowloc=" + ishowloc +
                ", city='" + city + '\'' +
                ", area='" + area + '\'' +
                ", userId=" + userId +
                ", nick='" + nick + '\'' +
                ", userface='" + userface + '\'' +
                ", userfollow=" + userfollow +
                ", izan=" + izan +
                ", role='" + role + '\'' +
                '}';
    }

    public List<String> getThumblist() {
        return thumblist;
    }

    public void setThumblist(List<String> thumblist) {
        this.thumblist = thumblist;
    }
}
