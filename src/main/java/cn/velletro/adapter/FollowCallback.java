/*
 * Response handler for follow and cancel-follow requests, holding the listener that sent them; a
 * successful reply changes no state.
 */
package cn.velletro.adapter;

import cn.velletro.util.JsonResponseHandler;

import com.alibaba.fastjson.JSONObject;

class FollowCallback extends JsonResponseHandler {

    final FollowClickListener4 listener ;

    FollowCallback(FollowClickListener4 listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(String responseString, JSONObject resultJSON) {

    }
}
