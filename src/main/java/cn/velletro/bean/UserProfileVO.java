/*
 * Holds one user's profile as plain mutable fields with a getter and setter each and no logic or
 * validation, and UserProfileResponse carries one instance under its profile property. The setters
 * store whatever they are given, so a negative count or a null nick is kept as is.
 */
package cn.velletro.bean;

public class UserProfileVO {
    private long userId;
    private String nick;
    private String userface;
    private String role;
    private String signature;
    /**
     * isApprove is an int rather than a boolean, so any int value is stored, and under JavaBeans
     * naming the getter getIsApprove yields the property name isApprove.
     */
    private int isApprove;
    private int leavel;
    /**
     * The four count fields are long and default to 0, so a count that was never set reads the
     * same as a real zero.
     */
    private long followCount;
    private long fansCount;
    private long countGift;
    private long countSell;
    private long countBuy;
    /**
     * money and integral are double, so they can hold fractional values, and each reads 0.0 until
     * set.
     */
    private double money;
    private double integral;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getUserface() {
        return userface;
    }

    public void setUserface(String userface) {
        this.userface = userface;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public int getIsApprove() {
        return isApprove;
    }

    public void setIsApprove(int isApprove) {
        this.isApprove = isApprove;
    }

    public int getLeavel() {
        return leavel;
    }

    public void setLeavel(int leavel) {
        this.leavel = leavel;
    }

    public long getFollowCount() {
        return followCount;
    }

    public void setFollowCount(long followCount) {
        this.followCount = followCount;
    }

    public long getFansCount() {
        return fansCount;
    }

    public void setFansCount(long fansCount) {
        this.fansCount = fansCount;
    }

    public long getCountGift() {
        return countGift;
    }

    public void setCountGift(long countGift) {
        this.countGift = countGift;
    }

    public long getCountSell() {
        return countSell;
    }

    public void setCountSell(long countSell) {
        this.countSell = countSell;
    }

    public long getCountBuy() {
        return countBuy;
    }

    public void setCountBuy(long countBuy) {
        this.countBuy = countBuy;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public double getIntegral() {
        return integral;
    }

    public void setIntegral(double integral) {
        this.integral = integral;
    }
}
