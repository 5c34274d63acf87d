/*
 * Applies one page of vote participants to VoteDetailActivity's joiners list. On code 0 it updates
 * pageSize, replaces the list for page 1 or appends to it for later pages, refreshes the adapter
 * and records the page. Every reply, failures included, completes the load-more state and clears
 * sent, so VoteDetailRefreshListener can request again.
 */
package cn.velletro.activity;

import android.util.Log;

import cn.velletro.bean.VotingUserVO;
import cn.velletro.bean.response.VotingUserResponse;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.List;

import org.json.JSONObject;

class VotingUserResponseHandler extends JsonHttpResponseHandler {

    final VoteDetailActivity activity;
    final int page;

    VotingUserResponseHandler(final VoteDetailActivity activity, final int page) {
        this.activity = activity;
        this.page = page;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject json) {
        Log.e("queryVotingUserList", json.toString());
        VotingUserResponse response = JSON.parseObject(json.toString(), VotingUserResponse.class);
        if (response.getCode() == 0) {
            activity.pageSize = response.getPage().getPageCount();
            List<VotingUserVO> votingUsers = response.getVotingUserList();
            // E.g. a refresh of page 1 drops the old joiners, while page 3 is appended after pages
            // 1 and 2.
            if (page == 1) {
                activity.joiners.clear();
            }
            if (votingUsers != null) {
                activity.joiners.addAll(votingUsers);
            }
            activity.joinerAdapter.changeData(activity.joiners);
            activity.page = page;
        }
        // These run even for non-zero codes; otherwise the load-more footer and the sent flag
        // would stay set.
        activity.mRecyclerview.loadMoreComplete();
        activity.sent = false;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
        activity.mRecyclerview.loadMoreComplete();
        activity.sent = false;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
    }
}
