/*
 * Handles the verification-code request for BindMobileActivity. On code 0 it locks and greys the
 * code button, starts the countdown and shows a tip naming the mobile number. A server error shows
 * the server's message, and a transport failure shows a fixed toast.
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

class BindMobileCodeHandler extends JsonHttpResponseHandler {

    final BindMobileActivity activity;
    /**
     * The number the code was requested for; it is used only in the tip text.
     */
    final String mobile;

    BindMobileCodeHandler(BindMobileActivity activity, String mobile) {
        this.activity = activity;
        this.mobile = mobile;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        Log.e("getVcode", response.toString());

        ErrorResponse errorResponse = JSON.parseObject(response.toString(), ErrorResponse.class);
        if (errorResponse.getCode() == 0) {
            // The button stays unclickable until CodeCountDownTimer.onFinish makes it clickable
            // again, so no second request can be sent during the countdown.
            activity.codeBtn.setClickable(false);
            activity.codeBtn.setBackgroundColor(activity.getResources().getColor(R.color.sys_gray));
            activity.countDownTimer.start();
            activity.tipTV.setText("验证码已发送至手机" + mobile + "，注意查收");
            activity.tipTV.setVisibility(View.VISIBLE);
        } else {
            ToastUtils.showToast(activity.context, errorResponse.getMsg());
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String res, Throwable t) {
        super.onFailure(statusCode, headers, res, t);
        ToastUtils.showToast(activity.context, "获取验证码失败");
    }

    /**
     * JSON failure bodies are turned into text and go to the string overload, so every failure
     * shows the same toast.
     */
    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable t, JSONObject errorResponse) {
        onFailure(statusCode, headers, String.valueOf(errorResponse), t);
    }
}
