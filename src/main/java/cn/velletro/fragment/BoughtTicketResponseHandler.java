/*
 * Handles the JSON reply to one page request of BoughtTicketFragment's ticket list. On success it
 * parses the body into ActivityTicketItemResponse, records the page and hands the response to
 * updateView. Both success and failure clear isLoadingMore and stop the swipe spinner.
 */
package cn.velletro.fragment;

import android.util.Log;

import cn.velletro.bean.response.ActivityTicketItemResponse;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

class BoughtTicketResponseHandler extends JsonHttpResponseHandler {
    final BoughtTicketFragment fragment;
    final int        page;

    BoughtTicketResponseHandler(BoughtTicketFragment boughtTicketFragment, int i) {
        this.fragment = boughtTicketFragment;
        page = i;
    }

    @Override
    public void onSuccess(int i, Header[] headers, JSONObject jsonObject) {
        Log.e("ticket", jsonObject.toString());
        ActivityTicketItemResponse response = JSON.parseObject(jsonObject.toString(), ActivityTicketItemResponse.class);
        // Page 1 means a refresh, so old rows are dropped before updateView adds the new ones.
        if (page == 1) {
            fragment.entities.clear();
        }
        fragment.currPage = page;
        fragment.updateView(response);
        fragment.isLoadingMore = false;
        fragment.mSwipeLayout.setRefreshing(false);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
        fragment.isLoadingMore = false;
        fragment.mSwipeLayout.setRefreshing(false);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        // JSON error bodies are turned into text and routed through the string overload, so the
        // same flag and spinner reset runs.
        onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
    }
}
