/*
 * Carries a list of Barrage items with an int code; nothing sets them at construction, so the list
 * is null and the code is 0 until the setters are called.
 */
package cn.velletro.bean.response;

import cn.velletro.bean.Barrage;

import java.util.List;

/**
 * 弹幕
 */
public class DanmuResponse {

    private List<Barrage> barrage;
    private int code;

    public List<Barrage> getBarrage() {
        return barrage;
    }

    public void setBarrage(List<Barrage> barrage) {
        this.barrage = barrage;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
