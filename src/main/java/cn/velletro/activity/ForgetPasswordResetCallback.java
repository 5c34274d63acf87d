/*
 * Handles the reply to a password reset. On code 0 it saves the returned token, userId and rytoken
 * in shared preferences, refreshes the HTTP auth header and hands off to uploadDeviceToken,
 * leaving the progress dialog open for that next step; a non-zero code or a failed request closes
 * the dialog and shows a toast.
 */
package cn.velletro.activity;

import android.util.Log;

import cn.velletro.bean.response.ErrorResponse;
import cn.velletro.util.HttpUtils;
import cn.velletro.util.PreferenceUtils;
import cn.velletro.util.ToastUtils;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

class ForgetPasswordResetCallback extends JsonHttpResponseHandler {
    private final ForgetPasswordActivity activity;

    ForgetPasswordResetCallback(ForgetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int i, Header[] headers, JSONObject jsonObject) {
        Log.e("reset", jsonObject.toString());
        // Only the code and message are read through ErrorResponse; the login fields below are
        // read straight from the raw JSONObject.
        ErrorResponse response = JSON.parseObject(jsonObject.toString(), ErrorResponse.class);
        if (response.getCode() == 0) {
            // optString and optLong fall back to defaults instead of throwing on a missing field,
            // so this branch stores whatever comes back.
            String token = jsonObject.optString("token");
            // The id is read as a long and stored as its decimal text, for example 42 becomes
            // "42".
            String userId = String.valueOf(jsonObject.optLong("userId"));
            String rytoken = jsonObject.optString("rytoken");
            PreferenceUtils.setStringSharedPerference(activity.context, "userId", userId);
            PreferenceUtils.setStringSharedPerference(activity.context, "authorization", token);
            PreferenceUtils.setStringSharedPerference(activity.context, "rytoken", rytoken);
            HttpUtils.setAuthHeader();
            // The dialog is not closed here; the device-token upload carries the flow on from this
            // point.
            activity.uploadDeviceToken();
        } else {
            activity.closeProgressDialog();
            ToastUtils.showToast(activity.getApplicationContext(), response.getMsg());
        }
    }

    @Override
    public void onFailure(int i, Header[] headers, String s, Throwable throwable) {
        activity.closeProgressDialog();
        ToastUtils.showToast(activity.getApplicationContext(), "重置密码失败");
    }

    @Override
    public void onFailure(int i, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        onFailure(i, headers, String.valueOf(errorResponse), throwable);
    }
}
