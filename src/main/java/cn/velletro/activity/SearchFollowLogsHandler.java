/*
 * Loads SearchFollowActivity's saved search history and hands the parsed reply to showSearchLogs,
 * which handles the display. A failed request shows the no-history view and hides the clear
 * button, the same state a successful delete leaves.
 */
package cn.velletro.activity;

import android.util.Log;
import android.view.View;

import cn.velletro.bean.response.SearchLogsVOResponse;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

class SearchFollowLogsHandler extends JsonHttpResponseHandler {
    final SearchFollowActivity activity;

    SearchFollowLogsHandler(SearchFollowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject rootObject) {
        Log.e("querySearch", rootObject.toString());
        SearchLogsVOResponse response = JSON.parseObject(rootObject.toString(), SearchLogsVOResponse.class);
        activity.showSearchLogs(response);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable error) {
        super.onFailure(statusCode, headers, responseString, error);
        activity.noHistoryView.setVisibility(View.VISIBLE);
        activity.clearBtn.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable error, JSONObject errorResponse) {
        // A JSON error body joins the string failure path, so both cases show the empty history.
        onFailure(statusCode, headers, String.valueOf(errorResponse), error);
    }
}
