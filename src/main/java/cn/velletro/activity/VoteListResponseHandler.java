/*
 * Applies one page of the vote list to VoteListActivity. A code 0 reply updates pageSize, replaces
 * the list for page 1 or appends to it otherwise, passes it to the adapter and records the page.
 * Every reply, success or failure, clears loading and stops the swipe spinner.
 */
package cn.velletro.activity;

import android.util.Log;

import cn.velletro.bean.VotingListVO;
import cn.velletro.bean.response.VoteListResponse;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.List;

import org.json.JSONObject;

class VoteListResponseHandler extends JsonHttpResponseHandler {

    final VoteListActivity activity;
    final int page;

    VoteListResponseHandler(final VoteListActivity activity, final int page) {
        this.activity = activity;
        this.page = page;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject json) {
        Log.e("V1/voting", json.toString());
        VoteListResponse response = JSON.parseObject(json.toString(), VoteListResponse.class);
        if (response.getCode() == 0) {
            List<VotingListVO> votings = response.getVotingList();
            activity.pageSize = response.getPage().getPageCount();
            // Page 1 starts over, e.g. a refresh with 20 items shown ends with only the new page's
            // items.
            if (page == 1) {
                activity.votings.clear();
            }
            // A null list still records page, so the next load-more asks for the page after it.
            if (votings != null) {
                activity.votings.addAll(votings);
            }
            activity.adapter.changeData(activity.votings);
            activity.page = page;
        }
        activity.loading = false;
        activity.swipeLayout.setRefreshing(false);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
        activity.swipeLayout.setRefreshing(false);
        activity.loading = false;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
    }
}
