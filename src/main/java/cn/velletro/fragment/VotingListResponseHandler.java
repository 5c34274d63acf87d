/*
 * Applies one page of vote activities to PostsFragment. A code-0 reply with no items hides the
 * vote section and stops there. Otherwise it updates votePageCount, replaces originalList for page
 * 1 or appends for later pages, refreshes originalAdapter and records currVotePage. Each callback
 * here clears loadingVote, including non-zero codes and failures, so another page can be
 * requested.
 */
package cn.velletro.fragment;

import android.view.View;

import cn.velletro.bean.VotingListVO;
import cn.velletro.bean.response.VoteListResponse;
import cn.velletro.util.Logger;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.List;

import org.json.JSONObject;

/**
 * 处理投票活动列表
 */
class VotingListResponseHandler extends JsonHttpResponseHandler {

    final PostsFragment fragment;
    final int page;

    VotingListResponseHandler(PostsFragment fragment, int page) {
        this.fragment = fragment;
        this.page = page;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        Logger.e("PostsFragment", response.toString());
        VoteListResponse originalColumnResponse = JSON.parseObject(response.toString(), VoteListResponse.class);
        if (originalColumnResponse.getCode() == 0) {
            List<VotingListVO> datas = originalColumnResponse.getVotingList();
            // An empty reply hides the section on any page. For example, page 3 coming back empty
            // hides a section that already shows pages 1 and 2.
            if (datas == null || datas.size() == 0) {
                fragment.layout_vote_activity.setVisibility(View.GONE);
                Logger.e("PostsFragment", "size=0");
                fragment.loadingVote = false;
                return;
            }
            // pageCount is taken only from non-empty replies, and an empty one leaves currVotePage
            // unchanged.
            fragment.votePageCount = originalColumnResponse.getPage().getPageCount();
            if (page == 1) {
                fragment.originalList.clear();
            }
            if (datas != null) {
                fragment.originalList.addAll(datas);
            }

            fragment.originalAdapter.changeData(fragment.originalList);
            fragment.currVotePage = page;
        }
        fragment.loadingVote = false;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
        fragment.loadingVote = false;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        // The JSON error body is turned into text ("null" when absent) so the string overload
        // clears loadingVote.
        onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
    }
}
