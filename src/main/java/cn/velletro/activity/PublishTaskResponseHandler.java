/*
 * Handles the reply to the publish-task request. Every outcome closes the progress dialog, clears
 * the collected upload urls and makes the publish button clickable again, so another attempt
 * starts clean. On success, the code field of the returned JSON decides between moving on and
 * showing the server's message.
 */
package cn.velletro.activity;

import android.util.Log;

import cn.velletro.bean.response.ErrorResponse;
import cn.velletro.util.ToastUtils;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

class PublishTaskResponseHandler extends JsonHttpResponseHandler {
    final PublishTaskActivity activity;

    PublishTaskResponseHandler(PublishTaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        Log.e("issue", response.toString());
        activity.closeProgressDialog();
        activity.uploadedUrls.clear();
        activity.publishButton.setClickable(true);
        ErrorResponse errorResponse = JSON.parseObject(response.toString(), ErrorResponse.class);
        // Code 0 shows a success toast and goes on to checkVerification. Any other code shows the
        // server's msg instead.
        if (errorResponse.getCode() == 0) {
            ToastUtils.showToast(activity.context, "发布成功");
            activity.checkVerification();
        } else {
            ToastUtils.showToast(activity.context, errorResponse.getMsg());
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        // The JSON error body is turned into a string and handed to the string overload, so both
        // failure paths share one cleanup. A null body becomes "null".
        onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        // Keeps the library's default failure handling before the screen is reset.
        super.onFailure(statusCode, headers, responseString, throwable);
        activity.closeProgressDialog();
        ToastUtils.showToast(activity.context, "发布失败");
        activity.uploadedUrls.clear();
        activity.publishButton.setClickable(true);
    }
}
