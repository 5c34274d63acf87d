/*
 * Carries only a userNick and a userface, with no id to tell apart two users who share a nick.
 */
package cn.velletro.bean;

public class WishUserVO {
    private String userNick;
    private String userface;

    public String getUserNick() {
        return userNick;
    }

    public void setUserNick(String userNick) {
        this.userNick = userNick;
    }

    public String getUserface() {
        return userface;
    }

    public void setUserface(String userface) {
        this.userface = userface;
    }
}
