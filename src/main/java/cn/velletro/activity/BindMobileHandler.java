/*
 * Handles the server reply to binding a mobile number for ModifyMobileActivity. On an HTTP success
 * the body is parsed into ErrorResponse. Code 0 stores the bound state and number in shared
 * preferences, returns the number to the caller as a RESULT_OK extra and finishes the activity.
 * Any other code shows the server message. The progress dialog is closed on every path.
 */
package cn.velletro.activity;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import cn.velletro.bean.response.ErrorResponse;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;

import cn.velletro.util.PreferenceUtils;
import cn.velletro.util.ToastUtils;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

/**
 * 绑定手机号响应回调
 */
class BindMobileHandler extends JsonHttpResponseHandler {

    final ModifyMobileActivity activity;
    /**
     * The number that was submitted, kept so it can be saved and returned once the server accepts
     * it.
     */
    final String mobile;

    BindMobileHandler(ModifyMobileActivity activity, String mobile) {
        super();
        this.activity = activity;
        this.mobile = mobile;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        Log.e("binding", response.toString());
        activity.closeProgressDialog();
        ErrorResponse errorResponse = JSON.parseObject(response.toString(), ErrorResponse.class);
        if (errorResponse.getCode() == 0) {
            // bind_mobile is written as 1 and mobile as the new number before the result is set,
            // so both preferences are stored before the activity closes.
            PreferenceUtils.setIntSharedPerference(activity.context, "bind_mobile", 1);
            PreferenceUtils.setStringSharedPerference(activity.context, "mobile", mobile);
            Intent data = new Intent();
            data.putExtra("mobile", mobile);
            activity.setResult(Activity.RESULT_OK, data);
            activity.finish();
        }else {
            ToastUtils.showToast(activity.context, errorResponse.getMsg());
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
        activity.closeProgressDialog();
        ToastUtils.showToast(activity.context, "绑定失败");
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
    }
}
