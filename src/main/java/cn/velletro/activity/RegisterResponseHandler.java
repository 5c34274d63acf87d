/*
 * Completes registration from RegisterActivity's reply. On code 0 it stores these values in
 * preferences: the user id, the auth token, the second token, the entered phone and a bind flag of
 * 1. It then refreshes the shared HTTP auth header and hands off to uploadDeviceToken. A non-zero
 * code or a failure closes the dialog and shows a toast.
 */
package cn.velletro.activity;

import android.util.Log;

import cn.velletro.bean.response.RegisterResponse;
import cn.velletro.util.HttpUtils;
import cn.velletro.util.PreferenceUtils;
import cn.velletro.util.ToastUtils;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

class RegisterResponseHandler extends JsonHttpResponseHandler {

    final RegisterActivity activity;

    RegisterResponseHandler(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        // The response body carries auth tokens, so only the status is logged
        Log.e("register", String.valueOf(statusCode));
        RegisterResponse registerResponse = JSON.parseObject(response.toString(), RegisterResponse.class);
        if (registerResponse.getCode() == 0) {
            // The user id is stored as a string built by concatenation, so a numeric id such as 42
            // becomes "42".
            PreferenceUtils.setStringSharedPerference(activity.context, "userId", "" + registerResponse.getUserId());
            PreferenceUtils.setStringSharedPerference(activity.context, "authorization", registerResponse.getToken());
            PreferenceUtils.setStringSharedPerference(activity.context, "rytoken", registerResponse.getRytoken());
            PreferenceUtils.setStringSharedPerference(activity.context, "mobile", activity.phone);
            PreferenceUtils.setIntSharedPerference(activity.context, "bind_mobile", 1);

            // The header is refreshed only after the preference writes and before the device-token
            // upload. The progress dialog stays open on this branch, unlike the error branches.
            HttpUtils.setAuthHeader();

            activity.uploadDeviceToken();
        } else {
            activity.closeProgressDialog();
            ToastUtils.showToast(activity.getApplicationContext(), registerResponse.getMsg());
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable error) {
        activity.closeProgressDialog();
        ToastUtils.showToast(activity.getApplicationContext(), "注册失败");
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable error, JSONObject errorResponse) {
        // JSON error bodies go to the string failure path, which closes the dialog.
        onFailure(statusCode, headers, String.valueOf(errorResponse), error);
    }

}
