/*
 * Carries one ticket entry: id, name, image URL text, a uName and face string, mobile number, an
 * int count and two int status codes. Accessors read or write single fields, with no check between
 * count and the status codes.
 */
package cn.velletro.bean;

public class SellTicketVO {
    private long id;
    private String name;
    private String imgUrls;
    /**
     * The getter and setter are spelled getuName and setuName, keeping the field's lowercase first
     * letter.
     */
    private String uName;
    private String userFace;
    private String mobile;
    private int count;
    /**
     * state and pickstate are separate ints; changing one never changes the other, and both start
     * at 0.
     */
    private int state;
    private int pickstate;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImgUrls() {
        return imgUrls;
    }

    public void setImgUrls(String imgUrls) {
        this.imgUrls = imgUrls;
    }

    public String getuName() {
        return uName;
    }

    public void setuName(String uName) {
        this.uName = uName;
    }

    public String getUserFace() {
        return userFace;
    }

    public void setUserFace(String userFace) {
        this.userFace = userFace;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getPickstate() {
        return pickstate;
    }

    public void setPickstate(int pickstate) {
        this.pickstate = pickstate;
    }
}
