/*
 * Groups an int status code, a HomePageUserVO with the user's details and a text message; every
 * field is set by its setter alone, so an unset code reads 0 and unset references read null.
 */
package cn.velletro.bean.response;

import cn.velletro.bean.HomePageUserVO;

/**
 * Description : 返回个人用户信息类
 */
public class HomePageUserResponse {
    /**
     * No range is checked here, so any int can be stored.
     */
    private int code;
    private HomePageUserVO homePageUser;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public HomePageUserVO getHomePageUser() {
        return homePageUser;
    }

    public void setHomePageUser(HomePageUserVO homePageUser) {
        this.homePageUser = homePageUser;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
