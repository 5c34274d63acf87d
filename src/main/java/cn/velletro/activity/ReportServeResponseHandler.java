/*
 * Shows the outcome of a request to report a service as a toast. Code 0 shows a confirmation, any
 * other code shows the server message, and a request failure shows a generic failure text. No
 * other screen state is touched.
 */
package cn.velletro.activity;

import android.util.Log;

import cn.velletro.bean.response.ErrorResponse;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;

import cn.velletro.util.ToastUtils;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

class ReportServeResponseHandler extends JsonHttpResponseHandler {

    final ServiceDetilActivity activity;

    ReportServeResponseHandler(ServiceDetilActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        Log.e("reportServe", response.toString());

        // The body is parsed as ErrorResponse only to read its code and msg.
        ErrorResponse errorResponse =
                JSON.parseObject(response.toString(), ErrorResponse.class);
        if (errorResponse.getCode() == 0) {
            ToastUtils.showToast(activity.context, "已举报");
        } else {
            ToastUtils.showToast(activity.context, errorResponse.getMsg());
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
        ToastUtils.showToast(activity.context, "请求失败");
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        // JSON error bodies are turned into text and passed to the string overload, so both
        // failure paths show the same toast.
        onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
    }
}
