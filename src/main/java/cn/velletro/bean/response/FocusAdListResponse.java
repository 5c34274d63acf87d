/*
 * Despite the field name adlist, holds a single FocusAdInfoEntity rather than a list, with a plain
 * getter and setter.
 */
package cn.velletro.bean.response;

import cn.velletro.bean.FocusAdInfoEntity;

public class FocusAdListResponse {
    private FocusAdInfoEntity adlist;

    public FocusAdInfoEntity getAdlist() {
        return adlist;
    }

    public void setAdlist(FocusAdInfoEntity adlist) {
        this.adlist = adlist;
    }
}
