/*
 * Handles the reply to an SMS verification-code request on ModifyLoginPwdActivity. When the parsed
 * code is 0 it disables and greys the code button, starts the activity's countdown timer and shows
 * the tip. The timer's finish step later reverses these changes. A non-zero code shows the server
 * message, and network failures show a fixed toast.
 */
package cn.velletro.activity;

import android.util.Log;
import android.view.View;

import cn.velletro.R;
import cn.velletro.bean.response.ErrorResponse;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;

import cn.velletro.util.ToastUtils;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

/**
 * 发送短信代理类
 */
class LoginPwdSendCodeHandler extends JsonHttpResponseHandler {

    final ModifyLoginPwdActivity activity;

    LoginPwdSendCodeHandler(ModifyLoginPwdActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        Log.e("getVcode", response.toString());
        ErrorResponse errorResponse = JSON.parseObject(response.toString(), ErrorResponse.class);
        if (errorResponse.getCode() == 0) {
            // The button is made unclickable before the timer starts, so it can't be tapped again
            // while the countdown runs.
            activity.codeBtn.setClickable(false);
            activity.codeBtn.setBackgroundColor(activity.getResources().getColor(R.color.sys_gray));
            activity.timer.start();
            activity.tipTV.setVisibility(View.VISIBLE);
        } else {
            ToastUtils.showToast(activity.context, errorResponse.getMsg());
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
        ToastUtils.showToast(activity.context, "获取验证码失败");
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
    }
}
