/*
 * Holds the profile figures for a user's own home page: text fields plus int counters and flags,
 * none of them validated. Build it empty and fill it through setters, or all at once with the
 * 23-argument constructor, whose parameters follow field order. Getters return exactly what was
 * stored. toString renders all 23 fields, so a new field has to be added to the constructor and
 * toString as well as given a getter and setter to keep them consistent.
 */
package cn.velletro.bean;

/**
 * 自己主页的实体类
 */
public class PersonHomeEntity {
    /**
     * area, city and club are free text; nothing here restricts them to a fixed list.
     */
    private String area;// 区域：望江，政务区，源潭
    private int articleCount;// 参与话题数量
    private int articleSXXCount;// 商学苑数量
    private int bcommCount;// 被评论数量
    /**
     * birth is kept as a String, so no date parsing or format rule applies here.
     */
    private String birth;// 生日
    private int bzanCount;// 被赞数量
    private String city;// 城市：长沙市
    private String club;// 社团：长沙市书法家协会
    private String constellation;// 星座
    private int fansCount;// 粉丝数量
    private int followCount;//关注数量
    private int friendCount;//朋友数量
    /**
     * id is a primitive int, so it can't be null and reads 0 until set.
     */
    private int id;// id
    private int integral;// 积分
    /**
     * leavel and integral are independent plain ints; nothing here derives one from the other.
     */
    private int leavel;// 等级
    private String nickname;// 昵称
    private int recomCount;// 推荐数量
    /**
     * sex is a free String rather than an enum, so any text is accepted.
     */
    private String sex;// 性别：男
    private int shareCount;// 分享数量
    private String userface;// 头像图片网址
    /**
     * Only 0 and 1 are documented, but setUserfollowFlag stores any int as given.
     */
    private int userfollowFlag;//是否关注,0:未关注 1:关注
    private int userfriendFlag;//是否好友
    /**
     * userrole is free text as well; this class attaches no role or badge logic to it.
     */
    private String userrole;//个人角色：商家，有特银色牌子

    /**
     * Leaves every int at 0 and every String at null until the setters run.
     */
    public PersonHomeEntity() {
    }

    /**
     * Arguments bind in declaration order and are stored without checks or copies. Many neighbours
     * share a type, such as fansCount, followCount and friendCount, or userfollowFlag and
     * userfriendFlag, so a swapped pair compiles and silently misfiles values.
     */
    public PersonHomeEntity(String area, int articleCount,
                            int articleSXXCount, int bcommCount, String birth,
                            int bzanCount, String city, String club,
                            String constellation, int fansCount,
                            int followCount,int friendCount, int id, int integral,
                            int leavel, String nickname, int recomCount,
                            String sex, int shareCount, String userface,int userfollowFlag,
                            int userfriendFlag, String userrole) {
        this.area = area;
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
        this.recomCount = recomCount;
        this.sex = sex;
        this.shareCount = shareCount;
        this.userface = userface;
        this.userfollowFlag = userfollowFlag;
        this.userfriendFlag = userfriendFlag;
        this.userrole = userrole;
    }

    /**
     * Strings are wrapped in single quotes and numbers printed bare, so a null nickname prints as
     * nickname='null', which looks the same as the literal text null.
     */
    @Override
    public String toString() {
        return "PersonHomeEntity{" +
                "area='" + area + '\'' +
                ", articleCount=" + articleCount +
                ", articleSXXCount=" + articleSXXCount +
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
                ", integral=" + integral +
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
     * Setters assign directly with no null or range check, so negative counts or null strings are
     * stored as given.
     */
    public void setArea(String area) {
        this.area = area;
    }

    public void setArticleCount(int articleCount) {
        this.articleCount = articleCount;
    }

    public void setArticleSXXCount(int articleSXXCount) {
        this.articleSXXCount = articleSXXCount;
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

    public void setIntegral(int integral) {
        this.integral = integral;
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
     * Getters return the stored values unchanged; Strings never set come back null.
     */
    public String getArea() {
        return area;
    }

    public int getArticleCount() {
        return articleCount;
    }

    public int getArticleSXXCount() {
        return articleSXXCount;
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

    public int getIntegral() {
        return integral;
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
