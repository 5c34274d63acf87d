/*
 * Mutable bean for one article. It holds the text content, a list of URL strings, a creation date
 * as text, comment and zan counts as int, and an iszan flag as int, each with a getter and a
 * setter.
 */
package cn.velletro.bean;

import java.util.List;

public class ArticleEntity {
    private String content;
    /**
     * Null until set; getUrllist returns this same list.
     */
    private List<String> urllist;
    private String createDate;
    private int commentCount;
    private int zanCount;
    /**
     * Int flag that reads 0 when unset.
     */
    private int iszan;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getUrllist() {
        return urllist;
    }

    public void setUrllist(List<String> urllist) {
        this.urllist = urllist;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public int getZanCount() {
        return zanCount;
    }

    public void setZanCount(int zanCount) {
        this.zanCount = zanCount;
    }

    public int getIszan() {
        return iszan;
    }

    public void setIszan(int iszan) {
        this.iszan = iszan;
    }
}
