/*
 * Handles one page reply of the serve and article list for ServeFragment. On success it clears
 * entities for page 1, records the page as current and passes the parsed ServeAndArticleResponse
 * to addData, with no code check here. Both paths stop the spinner and clear isLoadingMore.
 * Failures show no message.
 */
package cn.velletro.fragment;

import android.util.Log;

import cn.velletro.bean.response.ServeAndArticleResponse;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

class ServeListResponseHandler extends JsonHttpResponseHandler {
    final ServeFragment this_;
    /**
     * Requested page: 1 empties the list before addData, and higher pages keep the existing
     * entries.
     */
    final int page;

    ServeListResponseHandler(ServeFragment serveFragment, int page) {
        this_ = serveFragment;
        this.page = page;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject jsonObject) {
        Log.e("getAllServeByUserId", jsonObject.toString());
        ServeAndArticleResponse response = JSON.parseObject(jsonObject.toString(), ServeAndArticleResponse.class);
        if (page == 1)
            this_.entities.clear();
        this_.currPage = page;
        this_.addData(response);
        this_.mSwipeLayout.setRefreshing(false);
        this_.isLoadingMore = false;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String res, Throwable t) {
        super.onFailure(statusCode, headers, res, t);
        this_.mSwipeLayout.setRefreshing(false);
        this_.isLoadingMore = false;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable t, JSONObject errorResponse) {
        onFailure(statusCode, headers, String.valueOf(errorResponse), t);
    }
}
