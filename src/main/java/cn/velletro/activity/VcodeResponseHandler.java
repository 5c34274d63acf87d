/*
 * Handles the reply to a verification-code request in AddVIPActivity. A parsed code of 0 makes
 * codeBtn unclickable, greys it with sys_gray and starts the activity's countdown timer. Any other
 * code toasts the server's message, and a request failure toasts a fixed failure text.
 */
package cn.velletro.activity;

import android.util.Log;

import cn.velletro.R;
import cn.velletro.bean.response.ErrorResponse;
import cn.velletro.util.ToastUtils;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

class VcodeResponseHandler extends JsonHttpResponseHandler {

    final AddVIPActivity activity;

    VcodeResponseHandler(AddVIPActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        Log.e("getVcode", response.toString());
        ErrorResponse response2 = JSON.parseObject(
                response.toString(), ErrorResponse.class);
        if (response2.getCode() == 0) {
            // This handler never makes the button clickable again.
            activity.codeBtn.setClickable(false);
            activity.codeBtn.setBackgroundColor(activity.getResources()
                    .getColor(R.color.sys_gray));
            activity.countDownTimer.start();
        } else {
            ToastUtils.showToast(activity.context, response2.getMsg());
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String response, Throwable e) {
        super.onFailure(statusCode, headers, response, e);
        ToastUtils.showToast(activity.context, "获取验证码失败");
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable e, JSONObject errorResponse) {
        // Routes the JSON-error overload to the String one, so both failure paths show the same
        // toast.
        onFailure(statusCode, headers, String.valueOf(errorResponse), e);
    }
}
