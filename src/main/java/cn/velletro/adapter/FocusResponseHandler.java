/*
 * Applies the reply to a club focus request to the row FocusClickListener posted it for, then
 * refreshes the list. Transport failures show a generic failure toast instead.
 */
package cn.velletro.adapter;

import android.util.Log;

import cn.velletro.bean.response.ErrorResponse;
import cn.velletro.util.ToastUtils;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

/**
 * 关注事件处理
 */
class FocusResponseHandler extends JsonHttpResponseHandler {
    final FocusClickListener listener;

    FocusResponseHandler(FocusClickListener listener) {
        super();
        this.listener = listener;
    }

    public void onSuccess(int statusCode, Header[] headers,
                          JSONObject response) {
        Log.e("club2/focus", response.toString());
        ErrorResponse resp = JSON.parseObject(response.toString(), ErrorResponse.class);
        // Code 0 marks the club focused. Any other code resets isFocus to 0, so a rejected request
        // leaves the row unfocused rather than unchanged.
        if (resp.getCode() == 0) {
            listener.adapter.clubs.get(listener.position).setIsFocus(1);
        } else {
            listener.adapter.clubs.get(listener.position).setIsFocus(0);
        }
        listener.adapter.notifyDataSetChanged();
    }

    public void onFailure(int statusCode, Header[] headers, String s, Throwable throwable) {
        super.onFailure(statusCode, headers, s, throwable);
        ToastUtils.showToast(listener.adapter.context, "操作失败");
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        // JSON-body failures go through the String overload, so both failure paths show the same
        // toast.
        onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
    }
}
