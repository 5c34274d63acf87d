/*
 * Holds a user's profile: nickname, face URL, role, cp, uSex, uBirth, constellation, city,
 * signature and mobile as strings, plus three ints, hasPayPassword, isThridParty and leavel. Each
 * accessor reads or writes one field; nothing is computed, so constellation, for instance, is not
 * derived from uBirth.
 */
package cn.velletro.bean;

public class UserInfoVO {
    private String nickName;
    private String userFaceurl;
    private String role;
    private String cp;
    /**
     * The accessors for uSex and uBirth are spelled getuSex, setuSex, getuBirth and setuBirth,
     * keeping the lowercase u.
     */
    private String uSex;
    /**
     * Kept as a String, so no date format is enforced or parsed.
     */
    private String uBirth;
    private String constellation;
    private String city;
    private String signature;
    /**
     * mobile is plain text with no format check.
     */
    private String mobile;
    /**
     * hasPayPassword, isThridParty and leavel are ints with no range check; each reads 0 until its
     * setter runs.
     */
    private int hasPayPassword;
    private int isThridParty;
    private int leavel;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getUserFaceurl() {
        return userFaceurl;
    }

    public void setUserFaceurl(String userFaceurl) {
        this.userFaceurl = userFaceurl;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getCp() {
        return cp;
    }

    public void setCp(String cp) {
        this.cp = cp;
    }

    public String getuSex() {
        return uSex;
    }

    public void setuSex(String uSex) {
        this.uSex = uSex;
    }

    public String getuBirth() {
        return uBirth;
    }

    public void setuBirth(String uBirth) {
        this.uBirth = uBirth;
    }

    public String getConstellation() {
        return constellation;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getHasPayPassword() {
        return hasPayPassword;
    }

    public void setHasPayPassword(int hasPayPassword) {
        this.hasPayPassword = hasPayPassword;
    }

    public int getIsThridParty() {
        return isThridParty;
    }

    public void setIsThridParty(int isThridParty) {
        this.isThridParty = isThridParty;
    }

    public int getLeavel() {
        return leavel;
    }

    public void setLeavel(int leavel) {
        this.leavel = leavel;
    }
}
