/*
 * Handles the reply to the voting-entry request on the works screen. Every outcome closes the
 * progress dialog. On success, the code field of the returned JSON decides the result. Success
 * shows a wait-for-review toast and finishes the screen. A rejected code or a failed request
 * clears the uploaded urls and resets uploadCancelled, so the next submit uploads again from
 * scratch.
 */
package cn.velletro.activity;

import android.util.Log;

import cn.velletro.bean.response.ErrorResponse;
import cn.velletro.util.ToastUtils;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

class WorksResponseHandler extends JsonHttpResponseHandler {
    final PublishWorksActivity activity;

    WorksResponseHandler(PublishWorksActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        Log.e("joinVoting", response.toString());
        activity.closeProgressDialog();
        ErrorResponse errorResponse = JSON.parseObject(response.toString(), ErrorResponse.class);
        // Code 0 means accepted. Any other code shows the server's msg and keeps the screen open.
        if (errorResponse.getCode() == 0) {
            ToastUtils.showToast(activity.context, "发布成功，请等待审核");
            activity.finish();
        } else {
            ToastUtils.showToast(activity.context, errorResponse.getMsg());
            activity.uploadedUrls.clear();
            activity.uploadCancelled = false;
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        // The library's default failure handling runs before this screen's cleanup.
        super.onFailure(statusCode, headers, responseString, throwable);
        activity.closeProgressDialog();
        ToastUtils.showToast(activity.context, "发布失败，请重试");
        activity.uploadedUrls.clear();
        activity.uploadCancelled = false;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        // The JSON error body is routed to the string overload so both failure paths share one
        // cleanup. A null body becomes "null".
        onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
    }
}
