/*
 * Handles the JSON reply to the start-live request, and every outcome closes the progress dialog
 * first. Code 0 shows a success toast and finishes the activity, and any other code shows the
 * server's msg text. Both failure overloads end in one failure toast.
 */
package cn.velletro.activity;

import android.util.Log;

import cn.velletro.bean.response.ErrorResponse;
import cn.velletro.util.ToastUtils;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

/**
 * Reply to the request that opens a live room: code 0 means the room is open.
 */
class StartLiveHandler extends JsonHttpResponseHandler {
    final StartLiveActivity activity;

    StartLiveHandler(StartLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        Log.e("netesae", response.toString());
        activity.closeProgressDialog();
        // The JSONObject is turned back into text so fastjson can bind its code and msg into
        // ErrorResponse.
        ErrorResponse result = JSON.parseObject(response.toString(), ErrorResponse.class);
        if (result.getCode() == 0) {
            ToastUtils.showToast(activity.context, "直播已开启");
            activity.finish();
        } else {
            ToastUtils.showToast(activity.context, result.getMsg());
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
        activity.closeProgressDialog();
        ToastUtils.showToast(activity.context, "开启直播失败");
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        // Sends the JSON-body failure through the string overload, so both kinds share one path;
        // String.valueOf turns a null errorResponse into "null" instead of throwing.
        onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
    }
}
