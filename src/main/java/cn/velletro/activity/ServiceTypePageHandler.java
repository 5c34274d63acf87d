/*
 * Applies the reply for one page requested by ServiceTypeActivity, writing page info, page count,
 * items and current page back into the activity fields that ServeTypeScrollListener reads. With
 * page info present, page 1 clears the items before appending. A reply without page info leaves
 * the list and currentPage untouched. Every outcome clears loading and stops the refresh spinner,
 * so the next request is possible.
 */
package cn.velletro.activity;

import android.util.Log;

import cn.velletro.bean.response.ServerResponse;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

/**
 * One page of services of a type: page 1 replaces the list, later pages append.
 */
class ServiceTypePageHandler extends JsonHttpResponseHandler {
    final ServiceTypeActivity activity;
    /**
     * The page this request asked for; it becomes currentPage only after the reply is applied.
     */
    final int pageIndex;

    ServiceTypePageHandler(ServiceTypeActivity activity, int pageIndex) {
        this.activity = activity;
        this.pageIndex = pageIndex;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        Log.e("ServeByType", response.toString());
        ServerResponse serverResponse = JSON.parseObject(response.toString(), ServerResponse.class);
        if (serverResponse != null && serverResponse.getPage() != null) {
            activity.page = serverResponse.getPage();
            // pageNum bounds the scroll listener: once currentPage reaches it, no further page is
            // requested.
            activity.pageNum = activity.page.getPageCount();
            // A refresh reloads page 1, so clearing here keeps old rows from showing twice.
            if (pageIndex == 1) {
                activity.items.clear();
            }
            if (serverResponse.getInfoVos() != null) {
                activity.items.addAll(serverResponse.getInfoVos());
            }
            activity.adapter.setData(activity.items);
            // Set after the list changes, so the next scroll to the end asks for pageIndex + 1.
            activity.currentPage = pageIndex;
        }
        activity.loading = false;
        activity.refreshLayout.setRefreshing(false);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
        activity.loading = false;
        activity.refreshLayout.setRefreshing(false);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        // The JSON error body is turned into text and routed to the other overload, so the cleanup
        // lives in one place.
        onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
    }
}
