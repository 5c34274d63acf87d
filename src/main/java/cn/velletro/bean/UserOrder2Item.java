/*
 * Holds one user row on top of BaseEntity: three counts, city, club, leavel, nickname, userface,
 * userrole and an int orderv. Unlike in UserEntity, the counts here are long, and the id is a long
 * named userid. Copying these counts into UserEntity therefore needs a narrowing cast, which
 * silently cuts any value above 2147483647.
 */
package cn.velletro.bean;

public class UserOrder2Item extends BaseEntity {
    private long articleCount;
    private long bcommCount;
    private long bzanCount;
    private String city;
    private String club;
    private int leavel;
    private String nickname;
    /**
     * orderv is an int with no range check; nothing in this class orders items by it.
     */
    private int orderv;
    private String userface;
    /**
     * userid is written with a lowercase i, so its accessors are getUserid and setUserid, not
     * getUserId.
     */
    private long userid;
    private String userrole;

    public long getArticleCount() {
        return articleCount;
    }

    public void setArticleCount(long articleCount) {
        this.articleCount = articleCount;
    }

    public long getBcommCount() {
        return bcommCount;
    }

    public void setBcommCount(long bcommCount) {
        this.bcommCount = bcommCount;
    }

    public long getBzanCount() {
        return bzanCount;
    }

    public void setBzanCount(long bzanCount) {
        this.bzanCount = bzanCount;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getClub() {
        return club;
    }

    public void setClub(String club) {
        this.club = club;
    }

    public int getLeavel() {
        return leavel;
    }

    public void setLeavel(int leavel) {
        this.leavel = leavel;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getOrderv() {
        return orderv;
    }

    public void setOrderv(int orderv) {
        this.orderv = orderv;
    }

    public String getUserface() {
        return userface;
    }

    public void setUserface(String userface) {
        this.userface = userface;
    }

    public long getUserid() {
        return userid;
    }

    public void setUserid(long userid) {
        this.userid = userid;
    }

    public String getUserrole() {
        return userrole;
    }

    public void setUserrole(String userrole) {
        this.userrole = userrole;
    }
}
