/*
 * Carries one voting entry on top of BaseEntity. It holds an article title and article id, share
 * and support counts, a list of image URL strings, an isVoting int, and the user's id, nickname
 * and face URL. Only the setters fill it. imgUrls is stored and returned as the same list object,
 * so changing the list returned by the getter changes this object too.
 */
package cn.velletro.bean;

import java.util.List;

public class VotingUserVO extends BaseEntity {
    private String articleTitle;
    /**
     * The counts are long, so they can hold values above the int limit of 2147483647.
     */
    private long countShare;
    private long countSupport;
    /**
     * imgUrls is a List here, unlike the single String imgUrls in UserLotteryListVO; it stays null
     * until set.
     */
    private List<String> imgUrls;
    /**
     * isVoting is an int with no range check and defaults to 0.
     */
    private int isVoting;
    private String userFaceUrl;
    private long userId;
    private String userNick;
    private long votingArticleId;

    public int getIsVoting() {
        return isVoting;
    }

    public void setIsVoting(int isVoting) {
        this.isVoting = isVoting;
    }

    public String getUserFaceUrl() {
        return userFaceUrl;
    }

    public void setUserFaceUrl(String userFaceUrl) {
        this.userFaceUrl = userFaceUrl;
    }

    public String getUserNick() {
        return userNick;
    }

    public void setUserNick(String userNick) {
        this.userNick = userNick;
    }

    public String getArticleTitle() {
        return articleTitle;
    }

    public void setArticleTitle(String articleTitle) {
        this.articleTitle = articleTitle;
    }

    public List<String> getImgUrls() {
        return imgUrls;
    }

    public void setImgUrls(List<String> imgUrls) {
        this.imgUrls = imgUrls;
    }

    public long getVotingArticleId() {
        return votingArticleId;
    }

    public void setVotingArticleId(long votingArticleId) {
        this.votingArticleId = votingArticleId;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public long getCountSupport() {
        return countSupport;
    }

    public void setCountSupport(long countSupport) {
        this.countSupport = countSupport;
    }

    public long getCountShare() {
        return countShare;
    }

    public void setCountShare(long countShare) {
        this.countShare = countShare;
    }
}
