/*
 * Response handler for a request from the composition details screen. Its success callback
 * discards the response, and the stored activity reference is never read.
 */
package cn.velletro.activity;

import com.alibaba.fastjson.JSONObject;

import cn.velletro.util.JsonResponseHandler;

/**
 * 请求回调，成功时不做处理
 */
class CompositionDetailsCallback extends JsonResponseHandler {
    final CompositionDetailsActivity owner;

    CompositionDetailsCallback(CompositionDetailsActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(String url, JSONObject response) {
    }
}
