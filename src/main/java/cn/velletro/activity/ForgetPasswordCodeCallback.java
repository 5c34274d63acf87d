/*
 * Handles the reply to a verification-code request on the forgotten-password screen. Each handler
 * closes the progress dialog; a zero code shows nothing more, a non-zero code toasts the server's
 * message, and a failed request toasts a generic failure.
 */
package cn.velletro.activity;

import android.util.Log;

import cn.velletro.bean.response.ErrorResponse;
import cn.velletro.util.ToastUtils;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

class ForgetPasswordCodeCallback extends JsonHttpResponseHandler {
    private final ForgetPasswordActivity activity;

    ForgetPasswordCodeCallback(ForgetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int i, Header[] headers, JSONObject jsonObject) {
        Log.e("getCode", jsonObject.toString());
        activity.closeProgressDialog();
        ErrorResponse response = JSON.parseObject(jsonObject.toString(), ErrorResponse.class);
        if (response.getCode() != 0) {
            ToastUtils.showToast(activity.getApplicationContext(), response.getMsg());
        }
    }

    @Override
    public void onFailure(int i, Header[] headers, String s, Throwable throwable) {
        activity.closeProgressDialog();
        ToastUtils.showToast(activity.getApplicationContext(), "获取验证码失败");
    }

    @Override
    public void onFailure(int i, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        // Failures with a JSON body are passed to the string overload so they get the same dialog
        // close and toast.
        onFailure(i, headers, String.valueOf(errorResponse), throwable);
    }
}
