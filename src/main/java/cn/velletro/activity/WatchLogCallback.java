/*
 * After the watch record request succeeds, logs the reply and reuses the same RequestParams to
 * query watch logs, setting page to 1 and handing the result to WatchLogsHandler.
 */
package cn.velletro.activity;

import android.util.Log;

import cn.velletro.util.HttpUtils;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

class WatchLogCallback extends JsonHttpResponseHandler {

    final ActiveDetailsActivity activity;
    final RequestParams params;

    WatchLogCallback(ActiveDetailsActivity activeDetailsActivity, RequestParams requestParams) {
        activity = activeDetailsActivity;
        params = requestParams;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        Log.e("watchActivity", response.toString());
        // put replaces any existing page entry in these shared params, so the follow-up always
        // asks for the first page.
        params.put("page", 1);
        HttpUtils.get("http://api.app.example/V1/activity/V2/queryWatchLogs", params, new WatchLogsHandler(this));
    }
}
