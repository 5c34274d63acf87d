/*
 * Handles the server reply to setting the pay password from SetPayPwdActivity. Each path closes
 * the progress dialog first. A code of 0 stores the flag, shows a toast, returns RESULT_OK and
 * finishes; any other code shows the server's msg and keeps the screen open for another try.
 * Network or HTTP failures show a fixed toast and also keep the screen open.
 */
package cn.velletro.activity;

import android.app.Activity;
import android.util.Log;

import cn.velletro.bean.response.ErrorResponse;
import cn.velletro.util.PreferenceUtils;
import cn.velletro.util.ToastUtils;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

/**
 * Reply to setting the pay password: code 0 records that a pay password exists and returns
 * RESULT_OK.
 */
class SetPayPwdResetHandler extends JsonHttpResponseHandler {
    final SetPayPwdActivity activity;

    SetPayPwdResetHandler(SetPayPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        Log.e("resetPayPass", response.toString());
        activity.closeProgressDialog();
        // Only code and msg of the reply are read.
        ErrorResponse errorResponse = JSON.parseObject(response.toString(), ErrorResponse.class);
        if (errorResponse.getCode() == 0) {
            // The pay screens check this flag before asking for the password.
            PreferenceUtils.setIntSharedPerference(activity.context, "pay_pass", 1);
            ToastUtils.showToast(activity.context, "密码已设置");
            // The result is set before finish so the caller's onActivityResult sees RESULT_OK.
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        } else {
            ToastUtils.showToast(activity.context, errorResponse.getMsg());
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
        activity.closeProgressDialog();
        ToastUtils.showToast(activity.context, "密码设置失败");
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        // The JSON error reply is passed on as text, so the dialog is closed and the toast shown
        // by one method.
        onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
    }
}
