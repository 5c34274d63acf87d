/*
 * Reacts to RegisterActivity's request for a verification code. A reply is parsed as
 * ErrorResponse, and a toast appears only when its code is non-zero, so a zero code passes
 * silently. HTTP failures log the raw body and show a fixed failure toast.
 */
package cn.velletro.activity;

import android.util.Log;

import cn.velletro.bean.response.ErrorResponse;
import cn.velletro.util.ToastUtils;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONArray;
import org.json.JSONObject;

class GetCodeResponseHandler extends JsonHttpResponseHandler {
    final RegisterActivity activity;

    GetCodeResponseHandler(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        Log.e("getCode", response.toString());
        ErrorResponse errorResponse = JSON.parseObject(response.toString(), ErrorResponse.class);
        // A zero code means the request was accepted; any other value carries a server message,
        // which is shown as is.
        if (errorResponse.getCode() != 0) {
            ToastUtils.showToast(activity.getApplicationContext(),
                    errorResponse.getMsg());
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString,
                          Throwable error) {
        Log.e("getCode", responseString);
        ToastUtils.showToast(activity.getApplicationContext(),
                "获取验证码失败");
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable error,
                          JSONObject errorResponse) {
        // Both typed failure variants fall back to the string variant, so the log call always
        // receives a string, even when no body came back.
        onFailure(statusCode, headers, String.valueOf(errorResponse), error);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable error,
                          JSONArray errorResponse) {
        onFailure(statusCode, headers, String.valueOf(errorResponse), error);
    }
}
