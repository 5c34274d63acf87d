/*
 * Receives the reply to a follow request; onSuccess does nothing with it, so the label and flag
 * already set by FollowClickListener stay as they are.
 */
package cn.velletro.adapter;

import com.alibaba.fastjson.JSONObject;

import cn.velletro.util.JsonResponseHandler;

class FollowResponseCallback extends JsonResponseHandler{
    final FollowClickListener parent;

    FollowResponseCallback(FollowClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(String s, JSONObject jsonObject) {

    }
}
