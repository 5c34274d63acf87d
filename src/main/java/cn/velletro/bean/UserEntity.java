/*
 * Holds one user's profile as plain mutable state: String fields for place, birth, club,
 * constellation, nickname, sex, userface and userrole, and int fields for the id, counts, leavel
 * and two flags. Callers build it in one of two ways: all 21 values at once through the long
 * constructor, or an empty object filled through the setters. The getters hand each value back
 * unchanged. toString renders every field on one line for logging. Nothing is validated, so
 * whatever a caller stores is what it reads back.
 */
package cn.velletro.bean;

public class UserEntity {
    /**
     * Until they are set, the String fields are null, and toString prints them as the text null
     * inside quotes, e.g. area='null'.
     */
    private String area;
    /**
     * The counters are int, so they start at 0 in the empty constructor and cannot hold values
     * above 2147483647.
     */
    private int articleCount;
    private int bcommCount;
    private String birth;
    private int bzanCount;
    private String city;
    private String club;
    private String constellation;
    private int fansCount;
    private int followCount;
    private int friendCount;
    private int id;
    private int leavel;
    private String nickname;
    private int recomCount;
    private String sex;
    private int shareCount;
    private String userface;
    /**
     * The two flags are plain ints with no range check; any value, including negatives, is stored
     * as given.
     */
    private int userfollowFlag;
    private int userfriendFlag;
    private String userrole;

    /**
     * setArea sits before the constructors but works like every other setter: it replaces the
     * field without checks, so null or empty text is kept as passed.
     */
    public void setArea(String area) {
        this.area = area;
    }

    /**
     * The parameters follow alphabetical field order. Several neighbours share a type, e.g.
     * fansCount, followCount and friendCount are three ints in a row. Swapped arguments therefore
     * compile without error and land in the wrong fields.
     */
    public UserEntity(String area, int articleCount, int bcommCount, String birth, int bzanCount, String city, String club, String constellation, int fansCount, int followCount, int friendCount, int id, int leavel, String nickname, int recomCount, String sex, int shareCount, String userface, int userfollowFlag, int userfriendFlag, String userrole) {
        this.area = area;
        this.articleCount = articleCount;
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
        this.leavel = leavel;
        this.nickname = nickname;
        this.recomCount = recomCount;
        this.sex = sex;
        this.shareCount = shareCount;
        this.userface = userface;
        this.userfollowFlag = userfollowFlag;
        this.userfriendFlag = userfriendFlag;
        this.userrole = userrole;
    }

    /**
     * Leaves every int at 0 and every String at null, so the object can be created first and then
     * filled through the setters.
     */
    public UserEntity() {

    }

    @Override
    public String toString() {
        // Lists all 21 fields in declaration order, with String values in single quotes and ints
        // bare, e.g. UserEntity{area='x', articleCount=3, ...}.
        return "UserEntity{" +
                "area='" + area + '\'' +
                ", articleCount=" + articleCount +
                ", bcommCount=" + bcommCount +
                ", birth='" + birth + '\'' +
                ", bzanCount=" + bzanCount +
                ", city='" + city + '\'' +
                ", club='" + club + '\'' +
                ", constellation='" + constellation + '\'' +
                ", fansCount=" + fansCount +
                ", followCount=" + followCount +
                ", friendCount=" + friendCount +
                ", id=" + id +
                ", leavel=" + leavel +
                ", nickname='" + nickname + '\'' +
                ", recomCount=" + recomCount +
                ", sex='" + sex + '\'' +
                ", shareCount=" + shareCount +
                ", userface='" + userface + '\'' +
                ", userfollowFlag=" + userfollowFlag +
                ", userfriendFlag=" + userfriendFlag +
                ", userrole='" + userrole + '\'' +
                '}';
    }

    /**
     * Like every setter below, this one keeps negative or zero counts as given; no field depends
     * on another.
     */
    public void setArticleCount(int articleCount) {
        this.articleCount = articleCount;
    }

    public void setBcommCount(int bcommCount) {
        this.bcommCount = bcommCount;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public void setBzanCount(int bzanCount) {
        this.bzanCount = bzanCount;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setClub(String club) {
        this.club = club;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public void setFansCount(int fansCount) {
        this.fansCount = fansCount;
    }

    public void setFollowCount(int followCount) {
        this.followCount = followCount;
    }

    public void setFriendCount(int friendCount) {
        this.friendCount = friendCount;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLeavel(int leavel) {
        this.leavel = leavel;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setRecomCount(int recomCount) {
        this.recomCount = recomCount;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setShareCount(int shareCount) {
        this.shareCount = shareCount;
    }

    public void setUserface(String userface) {
        this.userface = userface;
    }

    public void setUserfollowFlag(int userfollowFlag) {
        this.userfollowFlag = userfollowFlag;
    }

    public void setUserfriendFlag(int userfriendFlag) {
        this.userfriendFlag = userfriendFlag;
    }

    public void setUserrole(String userrole) {
        this.userrole = userrole;
    }

    /**
     * The getters return the stored field directly with no defaulting, so a String that was never
     * set comes back null.
     */
    public String getArea() {
        return area;
    }

    public int getArticleCount() {
        return articleCount;
    }

    public int getBcommCount() {
        return bcommCount;
    }

    public String getBirth() {
        return birth;
    }

    public int getBzanCount() {
        return bzanCount;
    }

    public String getCity() {
        return city;
    }

    public String getClub() {
        return club;
    }

    public String getConstellation() {
        return constellation;
    }

    public int getFansCount() {
        return fansCount;
    }

    public int getFollowCount() {
        return followCount;
    }

    public int getFriendCount() {
        return friendCount;
    }

    public int getId() {
        return id;
    }

    public int getLeavel() {
        return leavel;
    }

    public String getNickname() {
        return nickname;
    }

    public int getRecomCount() {
        return recomCount;
    }

    public String getSex() {
        return sex;
    }

    public int getShareCount() {
        return shareCount;
    }

    public String getUserface() {
        return userface;
    }

    public int getUserfollowFlag() {
        return userfollowFlag;
    }

    public int getUserfriendFlag() {
        return userfriendFlag;
    }

    public String getUserrole() {
        return userrole;
    }
}
