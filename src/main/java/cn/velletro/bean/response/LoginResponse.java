/*
 * Holds a login result: two ints, mobile and payPass, two token strings, rytoken and token, and a
 * UserEntity in uinfo; the class fills none of these itself, so each stays 0 or null until its
 * setter runs.
 */
package cn.velletro.bean.response;

import cn.velletro.bean.UserEntity;

/**
 * Description : 返回登陆信息
 */
public class LoginResponse {

    /**
     * Both mobile and payPass are ints rather than text; this class attaches no meaning to their
     * values and checks no range.
     */
    private int mobile;
    private int payPass;
    /**
     * Kept apart from token; the two are separate fields, and setting one leaves the other
     * unchanged.
     */
    private String rytoken;
    private String token;
    private UserEntity uinfo;

    public int getMobile() {
        return mobile;
    }

    public void setMobile(int mobile) {
        this.mobile = mobile;
    }

    public int getPayPass() {
        return payPass;
    }

    public void setPayPass(int payPass) {
        this.payPass = payPass;
    }

    public String getRytoken() {
        return rytoken;
    }

    public void setRytoken(String rytoken) {
        this.rytoken = rytoken;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public UserEntity getUinfo() {
        return uinfo;
    }

    public void setUinfo(UserEntity uinfo) {
        this.uinfo = uinfo;
    }

}
