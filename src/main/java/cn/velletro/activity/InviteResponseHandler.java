/*
 * Handles the reply that fetches the user's own invite code for MyRecommendActivity: a JSON object
 * body is logged, mapped to InviteResponse with fastjson and given to showInviteInfo. Any failure,
 * including one with a JSON error body, ends in one generic toast.
 */
package cn.velletro.activity;

import android.util.Log;

import cn.velletro.bean.response.InviteResponse;
import cn.velletro.util.ToastUtils;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

/**
 * 获取我的邀请码返回处理
 *
 */
class InviteResponseHandler extends JsonHttpResponseHandler {

    final MyRecommendActivity activity;

    InviteResponseHandler(MyRecommendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers,
                          JSONObject response) {
        Log.e("invite", response.toString());
        // The parsed response goes on as it is; its code field is not examined in this handler.
        InviteResponse inviteResponse = JSON.parseObject(response.toString(), InviteResponse.class);
        activity.showInviteInfo(inviteResponse);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers,
                          String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
        ToastUtils.showToast(activity.context, "获取失败");

    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        // Routes the JSON-error case into the string overload, so both failure paths share one
        // toast and one call to super.
        onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
    }
}
