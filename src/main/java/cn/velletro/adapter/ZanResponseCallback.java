/*
 * Receives the reply to a like request; onSuccess ignores it, so the flag, count and icon set by
 * ZanClickListener stay as they are.
 */
package cn.velletro.adapter;

import com.alibaba.fastjson.JSONObject;

import cn.velletro.util.JsonResponseHandler;

class ZanResponseCallback extends JsonResponseHandler{
    final ZanClickListener parent;

    ZanResponseCallback(ZanClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(String s, JSONObject jsonObject) {

    }
}
