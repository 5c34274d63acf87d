/*
 * Handles the reply to an activity-detail request: a JSON object body is logged, mapped by
 * fastjson onto ActivityInfoResponse and handed to the owning ActiveDetailsActivity for display.
 * Both failure callbacks end in the same toast, because the JSON-error overload forwards to the
 * string overload.
 */
package cn.velletro.activity;

import android.util.Log;

import cn.velletro.bean.response.ActivityInfoResponse;
import cn.velletro.util.ToastUtils;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

/**
 * 活动详情返回处理
 */
class ActiveDetailsResponseHandler extends JsonHttpResponseHandler {

    final ActiveDetailsActivity activity;

    ActiveDetailsResponseHandler(ActiveDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers,
                          JSONObject response) {
        Log.e("activity/V2", response.toString());
        // The whole body is passed on as parsed; its code field is not checked in this handler.
        ActivityInfoResponse infoResponse = JSON.parseObject(response.toString(), ActivityInfoResponse.class);
        activity.showActivityInfo(infoResponse);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers,
                          String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
        ToastUtils.showToast(activity.context, "获取失败");
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        // String.valueOf turns a null error body into the text "null", so the string overload
        // still runs when no body arrived.
        onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
    }
}
