/*
 * Handles the viewer-list reply for the activity reached through a WatchLogCallback owner. The
 * body is parsed into ServeVisitorResponse, and its user face list replaces avatarUrls. A
 * non-empty list is shown in the avatar list view through the adapter, while a null or empty list
 * hides that view. No failure method is overridden, so failures fall back to the base handler.
 */
package cn.velletro.activity;

import android.util.Log;
import android.view.View;

import cn.velletro.bean.response.ServeVisitorResponse;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

/**
 * 查询观看者
 */
class WatchLogsHandler extends JsonHttpResponseHandler {

    final WatchLogCallback owner;

    WatchLogsHandler(WatchLogCallback owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        Log.e("queryWatchLogs", response.toString());
        ServeVisitorResponse serveVisitorResponse = JSON.parseObject(response.toString(), ServeVisitorResponse.class);
        owner.activity.avatarUrls = serveVisitorResponse.getUserFace();
        if (owner.activity.avatarUrls != null && owner.activity.avatarUrls.size() > 0) {
            owner.activity.avatarListView.setVisibility(View.VISIBLE);
            owner.activity.avatarAdapter.changeData(owner.activity.avatarUrls);
        }else {
            owner.activity.avatarListView.setVisibility(View.GONE);
        }
    }
}
