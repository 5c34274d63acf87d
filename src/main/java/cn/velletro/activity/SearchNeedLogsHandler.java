/*
 * Loads SearchNeedActivity's saved search history and hands the parsed reply to its
 * showSearchLogs. On failure it shows the no-history view and hides the clear button, mirroring
 * the follow-search history handler for the need-search screen.
 */
package cn.velletro.activity;

import android.util.Log;
import android.view.View;

import cn.velletro.bean.response.SearchLogsVOResponse;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

class SearchNeedLogsHandler extends JsonHttpResponseHandler {
    final SearchNeedActivity activity;

    SearchNeedLogsHandler(SearchNeedActivity activity) {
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
        // JSON error bodies take the same path through String.valueOf, which gives "null" when
        // there is no body.
        onFailure(statusCode, headers, String.valueOf(errorResponse), error);
    }
}
