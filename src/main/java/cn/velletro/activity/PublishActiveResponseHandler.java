/*
 * Receives the server reply when PublishActive publishes an activity. Every path calls
 * activity.reset(). On success the progress dialog is closed, then code 0 finishes the screen and
 * any other code shows the server message and keeps the user on the form.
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

class PublishActiveResponseHandler extends JsonHttpResponseHandler {
    final PublishActive activity;

    PublishActiveResponseHandler(PublishActive activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        Log.e("pushActivity", response.toString());
        activity.closeProgressDialog();
        // reset runs before the code is examined, so it happens whether the server accepted or
        // rejected the post.
        activity.reset();
        // Only the code and msg of the parsed ErrorResponse are read; code 0 counts as accepted.
        ErrorResponse errorResponse = JSON.parseObject(
                response.toString(), ErrorResponse.class);

        if (errorResponse.getCode() == 0) {
            activity.finish();
        } else {
            ToastUtils.showToast(activity.context, errorResponse.getMsg());
        }

    }

    @Override
    public void onFailure(int statusCode, Header[] headers,
                          String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
        // Closes the dialog and shows a fixed failure toast before resetting.
        activity.closeProgressDialog();

        ToastUtils.showToast(activity.context, "发布失败");
        activity.reset();
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable,
                          JSONObject errorResponse) {
        // A failure with a JSON-object body is passed to the base class, then the form is reset.
        super.onFailure(statusCode, headers, throwable, errorResponse);
        activity.reset();
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable,
                          JSONArray errorResponse) {
        // A JSON-array body is handled the same way: base class first, then reset.
        super.onFailure(statusCode, headers, throwable, errorResponse);
        activity.reset();
    }
}
