/*
 * Holds one vote's detail for VotingDetailResponse: title, image URLs, vote date, rule and gift
 * text, plus an int state.
 */
package cn.velletro.bean;

public class VotingDetail {
    private String title;
    /**
     * imgUrls is a single String, not a list, so splitting it into several URLs is left to whoever
     * reads it.
     */
    private String imgUrls;
    private String votingDate;
    private String rule;
    private String gift;
    /**
     * state is a plain int with no allowed values listed here, and it reads 0 when never set.
     */
    private int state;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImgUrls() {
        return imgUrls;
    }

    public void setImgUrls(String imgUrls) {
        this.imgUrls = imgUrls;
    }

    public String getVotingDate() {
        return votingDate;
    }

    public void setVotingDate(String votingDate) {
        this.votingDate = votingDate;
    }

    public String getRule() {
        return rule;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public String getGift() {
        return gift;
    }

    public void setGift(String gift) {
        this.gift = gift;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
