/*
 * Holds the values for one user's home page: images, counts, flags, level and text fields, each
 * behind an unchecked getter and setter. Unlike several other types here, it does not extend
 * BaseEntity.
 */
package cn.velletro.bean;

/**
 *
 * 个人主页 VO
 *
 */

public class HomePageUserVO {

    private String backgroundUrl;  // 背景图
    /**
     * Counts are long, and unset values read as 0.
     */
    private long countFans; // 粉丝数
    private long countFollow; // 关注数
    /**
     * isApproveState and isFollow are ints, so any int passes through unchanged.
     */
    private int isApproveState;
    private int isFollow;  // 是否已关注
    private int leavel; // 等级
    private String signature; // 个性签名
    /**
     * The accessors are named getuName and setuName after the field's lowercase u, so callers must
     * use those exact names.
     */
    private String uName; // 昵称
    private String userFace; // 头像
    /**
     * utype is a String, not an int, so no numeric range applies.
     */
    private String utype;
    public String getBackgroundUrl() {
        return backgroundUrl;
    }

    public void setBackgroundUrl(String backgroundUrl) {
        this.backgroundUrl = backgroundUrl;
    }

    public long getCountFans() {
        return countFans;
    }

    public void setCountFans(long countFans) {
        this.countFans = countFans;
    }

    public long getCountFollow() {
        return countFollow;
    }

    public void setCountFollow(long countFollow) {
        this.countFollow = countFollow;
    }

    public int getIsApproveState() {
        return isApproveState;
    }

    public void setIsApproveState(int isApproveState) {
        this.isApproveState = isApproveState;
    }

    public int getIsFollow() {
        return isFollow;
    }

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }

    public int getLeavel() {
        return leavel;
    }

    public void setLeavel(int leavel) {
        this.leavel = leavel;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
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

    public String getUtype() {
        return utype;
    }

    public void setUtype(String utype) {
        this.utype = utype;
    }
}
