/*
 * Gathers invite figures: an int code, a long countInvPeson count, an int integral value, an
 * invNumber string and a userFace string, each exposed by a plain getter and setter with no
 * checks.
 */
package cn.velletro.bean.response;

/**
 * @描述: {邀请信息}
 */
public class InviteResponse {
    private int code;
    /**
     * A long, while integral below is an int, so the two take different ranges; the field name is
     * spelled countInvPeson and its accessors match that spelling.
     */
    private long countInvPeson;
    private int integral;
    /**
     * Kept as a String, so leading zeros or letters are preserved as given.
     */
    private String invNumber;
    private String userFace;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public long getCountInvPeson() {
        return countInvPeson;
    }

    public void setCountInvPeson(long countInvPeson) {
        this.countInvPeson = countInvPeson;
    }

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public String getInvNumber() {
        return invNumber;
    }

    public void setInvNumber(String invNumber) {
        this.invNumber = invNumber;
    }

    public String getUserFace() {
        return userFace;
    }

    public void setUserFace(String userFace) {
        this.userFace = userFace;
    }
}
