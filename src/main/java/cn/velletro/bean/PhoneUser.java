/*
 * Holds a user name, a phone number string and an Android Bitmap icon.
 */
package cn.velletro.bean;

import android.graphics.Bitmap;

public class PhoneUser {
    private String userName;
    private String phoneNum;
    /**
     * The setter keeps the given Bitmap object; this class neither copies nor recycles it.
     */
    private Bitmap userIcon;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public Bitmap getUserIcon() {
        return userIcon;
    }

    public void setUserIcon(Bitmap userIcon) {
        this.userIcon = userIcon;
    }
}
