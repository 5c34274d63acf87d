/*
 * Holds one club's detail values on top of whatever BaseEntity supplies. Each field has a plain
 * getter and setter with no checks, so values round-trip unchanged.
 */
package cn.velletro.bean;

/**
 * 表示club详情
 */

public class Club2DetailVO extends BaseEntity {

    private String clubFace;
    private String clubName;
    /**
     * The counts use long, so they can exceed the int range used by similar counters elsewhere;
     * unset counts read as 0.
     */
    private long countMember;
    private long countTopic;
    /**
     * isSign, isAdmin and isMember are ints, not booleans, so this class accepts any int value for
     * them.
     */
    private int isSign;
    private int isAdmin;
    /**
     * A single String; nothing here parses or splits it.
     */
    private String  imgUrl;
    private long active;
    private int isMember;

    public int getIsMember() {
        return isMember;
    }

    public void setIsMember(int isMember) {
        this.isMember = isMember;
    }

    public String getClubFace() {
        return clubFace;
    }

    public void setClubFace(String clubFace) {
        this.clubFace = clubFace;
    }

    public String getClubName() {
        return clubName;
    }

    public void setClubName(String clubName) {
        this.clubName = clubName;
    }

    public long getCountMember() {
        return countMember;
    }

    public void setCountMember(long countMember) {
        this.countMember = countMember;
    }

    public long getCountTopic() {
        return countTopic;
    }

    public void setCountTopic(long countTopic) {
        this.countTopic = countTopic;
    }

    public int getIsSign() {
        return isSign;
    }

    public void setIsSign(int isSign) {
        this.isSign = isSign;
    }

    public int getIsAdmin() {
        return isAdmin;
    }

    public void setIsAdmin(int isAdmin) {
        this.isAdmin = isAdmin;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public long getActive() {
        return active;
    }

    public void setActive(long active) {
        this.active = active;
    }
}
