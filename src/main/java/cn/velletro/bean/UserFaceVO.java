/*
 * Carries one userface string; the field is package-private, so code in this package can also
 * reach it directly.
 */
package cn.velletro.bean;

public class UserFaceVO {

    String userface;

    public String getUserface() {
        return userface;
    }

    public void setUserface(String userface) {
        this.userface = userface;
    }
}
