/*
 * Holds one user's profile details as twenty-four private fields: identity and display strings, a
 * token string, and int counters and flags. Each field has a plain getter and setter that store or
 * return the value as is. An instance is either built in one call through the twenty-four-argument
 * constructor or created empty and filled through the setters. toString prints every field in
 * declaration order. The fields are declared after all the methods, which Java permits, and since
 * none has an initializer the placement has no effect on behaviour.
 */
package cn.velletro.bean;

public class CilckDetails {

    @Override
    public String toString() {
        // Concatenates in declaration order. String fields appear in quotes, so an unset nickname
        // prints as nickname='null', while an unset int field prints as 0.
        return "CilckDetails{" +
                "articleCount=" + articleCount +
                ", id=" + id +
                ", nickname='" + nickname + '\'' +
                ", userface='" + userface + '\'' +
                ", club='" + club + '\'' +
                ", sex='" + sex + '\'' +
                ", constellation='" + constellation + '\'' +
                ", birth='" + birth + '\'' +
                ", city='" + city + '\'' +
                ", rongcloudToken='" + rongcloudToken + '\'' +
                ", integral=" + integral +
                ", leavel=" + leavel +
                ", userfriendFlag=" + userfriendFlag +
                ", userfollowFlag=" + userfollowFlag +
                ", shareCount=" + shareCount +
                ", followCount=" + followCount +
                ", fansCount=" + fansCount +
                ", articleSXXCount=" + articleSXXCount +
                ", friendCount=" + friendCount +
                ", recomCount=" + recomCount +
                ", bzanCount=" + bzanCount +
                ", bcommCount=" + bcommCount +
                ", roleTag='" + roleTag + '\'' +
                ", province='" + province + '\'' +
                '}';
    }

    /**
     * Setters store the argument as given and check no range, so a negative count or a null string
     * is kept unchanged.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setUserface(String userface) {
        this.userface = userface;
    }

    public void setClub(String club) {
        this.club = club;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setRongcloudToken(String rongcloudToken) {
        this.rongcloudToken = rongcloudToken;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public void setLeavel(int leavel) {
        this.leavel = leavel;
    }

    public void setUserfriendFlag(int userfriendFlag) {
        this.userfriendFlag = userfriendFlag;
    }

    public void setUserfollowFlag(int userfollowFlag) {
        this.userfollowFlag = userfollowFlag;
    }

    public void setShareCount(int shareCount) {
        this.shareCount = shareCount;
    }

    public void setFollowCount(int followCount) {
        this.followCount = followCount;
    }

    public void setFansCount(int fansCount) {
        this.fansCount = fansCount;
    }

    public void setArticleCount(int articleCount) {
        this.articleCount = articleCount;
    }

    public void setArticleSXXCount(int articleSXXCount) {
        this.articleSXXCount = articleSXXCount;
    }

    public void setFriendCount(int friendCount) {
        this.friendCount = friendCount;
    }

    public void setRecomCount(int recomCount) {
        this.recomCount = recomCount;
    }

    public void setBzanCount(int bzanCount) {
        this.bzanCount = bzanCount;
    }

    public void setBcommCount(int bcommCount) {
        this.bcommCount = bcommCount;
    }

    public void setRoleTag(String roleTag) {
        this.roleTag = roleTag;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    /**
     * Getters return the stored values directly; a String field that was never set comes back
     * null.
     */
    public int getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getUserface() {
        return userface;
    }

    public String getClub() {
        return club;
    }

    public String getSex() {
        return sex;
    }

    public String getConstellation() {
        return constellation;
    }

    public String getBirth() {
        return birth;
    }

    public String getCity() {
        return city;
    }

    public String getRongcloudToken() {
        return rongcloudToken;
    }

    public int getIntegral() {
        return integral;
    }

    /**
     * The property name derived from this getter is leavel, spelled as in the field, so any
     * mapping by property name has to use that spelling.
     */
    public int getLeavel() {
        return leavel;
    }

    public int getUserfriendFlag() {
        return userfriendFlag;
    }

    public int getUserfollowFlag() {
        return userfollowFlag;
    }

    public int getShareCount() {
        return shareCount;
    }

    public int getFollowCount() {
        return followCount;
    }

    public int getFansCount() {
        return fansCount;
    }

    public int getArticleCount() {
        return articleCount;
    }

    public int getArticleSXXCount() {
        return articleSXXCount;
    }

    public int getFriendCount() {
        return friendCount;
    }

    public int getRecomCount() {
        return recomCount;
    }

    public int getBzanCount() {
        return bzanCount;
    }

    public int getBcommCount() {
        return bcommCount;
    }

    public String getRoleTag() {
        return roleTag;
    }

    public String getProvince() {
        return province;
    }

    /**
     * Parameters are in alphabetical order rather than field order, so ints and Strings
     * interleave. Runs of ints such as fansCount, followCount, friendCount, id, integral and
     * leavel, and the closing userfollowFlag, userfriendFlag pair, compile even when two are
     * swapped. Note that this final pair is in the reverse of its field order.
     */
    public CilckDetails(int articleCount, int articleSXXCount, int bcommCount, String birth, int bzanCount, String city, String club, String constellation, int fansCount, int followCount, int friendCount, int id, int integral, int leavel, String nickname, String province, int recomCount, String roleTag, String rongcloudToken, String sex, int shareCount, String userface, int userfollowFlag, int userfriendFlag) {
        this.articleCount = articleCount;
        this.articleSXXCount = articleSXXCount;
        this.bcommCount = bcommCount;
        this.birth = birth;
        this.bzanCount = bzanCount;
        this.city = city;
        this.club = club;
        this.constellation = constellation;
        this.fansCount = fansCount;
        this.followCount = followCount;
        this.friendCount = friendCount;
        this.id = id;
        this.integral = integral;
        this.leavel = leavel;
        this.nickname = nickname;
        this.province = province;
        this.recomCount = recomCount;
        this.roleTag = roleTag;
        this.rongcloudToken = rongcloudToken;
        this.sex = sex;
        this.shareCount = shareCount;
        this.userface = userface;
        this.userfollowFlag = userfollowFlag;
        this.userfriendFlag = userfriendFlag;
    }

    /**
     * Leaves every int at 0 and every String null.
     */
    public CilckDetails() {
    }

    private int articleCount;

    /**
     * id is a primitive int here, so an unset profile reads id 0 rather than null.
     */
    private int id;
    private String nickname;
    private String userface;
    private String club;
    private String sex;

    private String constellation;
    private String birth;
    private String city;

    private String rongcloudToken;
    /**
     * Counters and flags are ints. None can hold a value above 2147483647, and an unset one reads
     * 0.
     */
    private int integral;
    private int leavel;
    private int userfriendFlag;
    private int userfollowFlag;
    private int shareCount;
    private int followCount;
    private int fansCount;
    private int articleSXXCount;
    private int friendCount;
    private int recomCount;
    private int bzanCount;
    private int bcommCount;
    private String roleTag;
    private String province;

}
