/*
 * Handles the reply to a verification-code request on ModifyMobileActivity. Code 0 locks and greys
 * the code button, starts the countdown timer that later unlocks it, and shows the tip. Other
 * codes show the server message, and network failures show a fixed toast.
 */
package cn.velletro.activity;

import android.util.Log;
import android.view.View;

import cn.velletro.R;
import cn.velletro.bean.response.ErrorResponse;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;

import cn.velletro.util.DateFormatUtils;
import cn.velletro.util.ToastUtils;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

/**
 * 发送验证码代理类
 */
class MobileSendCodeHandler extends JsonHttpResponseHandler {

    final ModifyMobileActivity activity;

    MobileSendCodeHandler(ModifyMobileActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        Log.e("getVcode", response.toString());
        ErrorResponse errorResponse = JSON.parseObject(response.toString(), ErrorResponse.class);
        if (errorResponse.getCode() == 0) {
            activity.codeBtn.setClickable(false);
            activity.codeBtn.setBackgroundColor(activity.getResources().getColor(R.color.sys_gray));
            activity.timer.start();
            // When modifyState is false, the tip is rewritten to name the target number in the
            // masked form from DateFormatUtils.hideMobile. When it is true, the tip keeps the text
            // it already had.
            if (!activity.modifyState) {
                activity.tipTV.setText("验证码已发送至手机" + DateFormatUtils.hideMobile(activity.mobile) +"，注意查收");
            }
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
