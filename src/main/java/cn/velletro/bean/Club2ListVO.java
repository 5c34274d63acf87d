/*
 * Holds one club list entry on top of BaseEntity's fields: an id, a name, an image string and an
 * int flag, each behind an unchecked getter and setter.
 */
package cn.velletro.bean;

public class Club2ListVO extends  BaseEntity{

    private long clubId;
    /**
     * Stored as a single String; nothing here splits or parses it.
     */
    private String imgUrls;
    private String clubName;
    private int isFocus;

    public long getClubId() {
        return clubId;
    }

    public void setClubId(long clubId) {
        this.clubId = clubId;
    }

    public String getImgUrls() {
        return imgUrls;
    }

    public void setImgUrls(String imgUrls) {
        this.imgUrls = imgUrls;
    }

    public String getClubName() {
        return clubName;
    }

    public void setClubName(String clubName) {
        this.clubName = clubName;
    }

    public int getIsFocus() {
        return isFocus;
    }

    public void setIsFocus(int isFocus) {
        this.isFocus = isFocus;
    }

}
