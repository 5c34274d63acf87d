/*
 * Records a view of a service. When the server answers with code 0, it sends the same request
 * parameters plus the activity's commentPage to fetch the visitor logs, and
 * WhatchServeLogsResponseHandler handles that result. A nonzero code or a failure ends the chain
 * without any message.
 */
package cn.velletro.activity;

import android.util.Log;

import cn.velletro.bean.response.ErrorResponse;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cn.velletro.util.HttpUtils;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

class WhatchServeResponseHandler extends JsonHttpResponseHandler {

    final ServiceDetilActivity activity;
    /**
     * Comes from the first request; the page put changes this same object before it is sent again.
     */
    final RequestParams params;

    WhatchServeResponseHandler(
            ServiceDetilActivity activity, RequestParams params) {
        this.activity = activity;
        this.params = params;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        Log.e("whatchServe", response.toString());

        ErrorResponse errorResponse = JSON.parseObject(response.toString(), ErrorResponse.class);
        if (errorResponse.getCode() == 0) {
            params.put("page", activity.commentPage);
            HttpUtils.get("http://api.service.example/V1/deal/Serve/queryWhatchServeLogs", params, new WhatchServeLogsResponseHandler(this));
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
    }
}
