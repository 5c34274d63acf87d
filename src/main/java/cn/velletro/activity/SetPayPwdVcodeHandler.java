/*
 * Handles the reply to the SMS code request from SetPayPwdActivity. The progress dialog is closed
 * on every outcome. On code 0 the button is made unclickable and gray, codeTimer starts and tipTV
 * appears; SetPayPwdCountDownTimer restores the button when the countdown ends. Other codes show
 * the server msg and failures a fixed toast.
 */
package cn.velletro.activity;

import android.util.Log;
import android.view.View;

import cn.velletro.R;
import cn.velletro.bean.response.ErrorResponse;
import cn.velletro.util.ToastUtils;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

/**
 * Reply to the SMS code request: code 0 locks the code button and starts the countdown.
 */
class SetPayPwdVcodeHandler extends JsonHttpResponseHandler {
    final SetPayPwdActivity activity;

    SetPayPwdVcodeHandler(SetPayPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        Log.e("getVcode", response.toString());
        activity.closeProgressDialog();
        ErrorResponse errorResponse = JSON.parseObject(response.toString(), ErrorResponse.class);
        if (errorResponse.getCode() == 0) {
            // Locking only on code 0 leaves the button usable after a refused or failed request,
            // so the user can ask again at once.
            activity.codeBtn.setClickable(false);
            activity.codeBtn.setBackgroundColor(activity.getResources().getColor(R.color.sys_gray));
            activity.codeTimer.start();
            activity.tipTV.setVisibility(View.VISIBLE);
        } else {
            ToastUtils.showToast(activity.context, errorResponse.getMsg());
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
        activity.closeProgressDialog();
        ToastUtils.showToast(activity.context, "获取验证码失败");
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
    }
}
