/*
 * Second step of a two-request chain started by WhatchServeResponseHandler. It receives the
 * visitor log page and, when the code is 0, passes the parsed visitor data to the detail activity
 * through the parent handler. Other codes and failures change nothing on screen.
 */
package cn.velletro.activity;

import android.util.Log;

import cn.velletro.bean.response.ErrorResponse;
import cn.velletro.bean.response.ServeVisitorResponse;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

class WhatchServeLogsResponseHandler extends JsonHttpResponseHandler {

    final WhatchServeResponseHandler parent;

    WhatchServeLogsResponseHandler(WhatchServeResponseHandler parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        Log.e("queryWhatchServeLogs", response.toString());

        ErrorResponse errorResponse =
                JSON.parseObject(response.toString(), ErrorResponse.class);
        if (errorResponse.getCode() == 0) {
            // The body is parsed twice: first for its code, then as ServeVisitorResponse for the
            // visitor data.
            ServeVisitorResponse visitorResponse =
                    JSON.parseObject(response.toString(), ServeVisitorResponse.class);
            parent.activity.showVisitors(visitorResponse);
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
    }
}
