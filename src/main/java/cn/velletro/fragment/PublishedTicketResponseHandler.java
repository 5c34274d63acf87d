/*
 * Handles one page reply of the published ticket list for PublishedTicketFragment. On success it
 * clears the fragment's entities when the page is 1, records the page as current and hands the
 * parsed ActivityTicketItemResponse to updateView, with no code check here. Success and failure
 * both clear isLoadingMore and stop the swipe spinner. Failures show no message.
 */
package cn.velletro.fragment;

import android.util.Log;

import cn.velletro.bean.response.ActivityTicketItemResponse;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

class PublishedTicketResponseHandler extends JsonHttpResponseHandler {
    final PublishedTicketFragment this_;
    final int page;

    PublishedTicketResponseHandler(PublishedTicketFragment publishedTicketFragment, int page) {
        this_ = publishedTicketFragment;
        this.page = page;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject jsonObject) {
        Log.e("ticket", jsonObject.toString());
        ActivityTicketItemResponse response = JSON.parseObject(jsonObject.toString(), ActivityTicketItemResponse.class);
        if (page == 1)
            this_.entities.clear();
        // Set before updateView runs, so it already reads the new page number.
        this_.currPage = page;
        this_.updateView(response);
        this_.isLoadingMore = false;
        this_.mSwipeLayout.setRefreshing(false);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String res, Throwable t) {
        super.onFailure(statusCode, headers, res, t);
        this_.isLoadingMore = false;
        this_.mSwipeLayout.setRefreshing(false);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable t, JSONObject errorResponse) {
        onFailure(statusCode, headers, String.valueOf(errorResponse), t);
    }
}
