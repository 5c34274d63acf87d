/*
 * Handles the reply to one page request of the activity ticket list and writes straight into
 * ActivityInfoFragment's fields. On code 0 it stores the page count, clears the shared tickets
 * list when the page is 1, appends the new items and pushes the whole list to the adapter. Any
 * other code only shows the server message. Success and failure both stop the swipe spinner and
 * clear isLoadingMore, so another load can start.
 */
package cn.velletro.fragment;

import android.util.Log;

import cn.velletro.bean.ActivityTicketVO;
import cn.velletro.bean.response.ActivityTicketResponse;
import cn.velletro.util.ToastUtils;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.List;

import org.json.JSONObject;

class ActivityTicketListResponseHandler extends JsonHttpResponseHandler {
    final ActivityInfoFragment this_;
    /**
     * Page number this request asked for; 1 means a refresh that replaces the list rather than
     * extending it.
     */
    final int page;

    ActivityTicketListResponseHandler(ActivityInfoFragment activityInfoFragment, int page) {
        this_ = activityInfoFragment;
        this.page = page;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject jsonObject) {
        Log.e("queryAllTicket", jsonObject.toString());
        ActivityTicketResponse ticketResponse = JSON.parseObject(jsonObject.toString(), ActivityTicketResponse.class);
        if (ticketResponse.getCode() == 0) {
            this_.pageCount = ticketResponse.getPage().getPageCount();
            List<ActivityTicketVO> ticketVOs = ticketResponse.getList();
            if (page == 1)
                this_.tickets.clear();
            // Recorded even when the reply carries no list, so an empty page still counts as
            // loaded.
            this_.currPage = page;
            if (ticketVOs != null)
                this_.tickets.addAll(ticketVOs);
            this_.adapter.changeData(this_.tickets);
        } else {
            ToastUtils.showToast(this_.getContext(), ticketResponse.getMsg());
        }
        this_.swipeRefreshLayout.setRefreshing(false);
        this_.isLoadingMore = false;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String res, Throwable t) {
        super.onFailure(statusCode, headers, res, t);
        ToastUtils.showToast(this_.getContext(), "获取失败");
        this_.swipeRefreshLayout.setRefreshing(false);
        this_.isLoadingMore = false;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable t, JSONObject errorResponse) {
        // Sends JSON error bodies through the string overload, so they get the same toast and
        // reset.
        onFailure(statusCode, headers, String.valueOf(errorResponse), t);
    }
}
