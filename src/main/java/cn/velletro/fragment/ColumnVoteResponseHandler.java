/*
 * Handles the reply to one page request of ColumnFragment's voting list. For a code 0 reply it
 * stores the total page count, rebuilds or extends the fragment's originalList depending on
 * whether this was page 1, pushes the list into originalAdapter and records the page. Every
 * outcome, including a nonzero code or any failure, clears the fragment's loadingVote flag.
 */
package cn.velletro.fragment;

import cn.velletro.bean.VotingListVO;
import cn.velletro.bean.response.VoteListResponse;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import cn.velletro.util.Logger;

class ColumnVoteResponseHandler extends JsonHttpResponseHandler {
    final ColumnFragment fragment;
    /**
     * Requested page number; 1 means the list is rebuilt from scratch.
     */
    final int page;

    ColumnVoteResponseHandler(ColumnFragment columnFragment, int i) {
        super();
        fragment = columnFragment;
        page = i;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject jsonObject) {
        super.onSuccess(statusCode, headers, jsonObject);
        Logger.e("ColumnFragment", jsonObject.toString());
        VoteListResponse originalColumnResponse = JSON.parseObject(jsonObject.toString(), VoteListResponse.class);
        if (originalColumnResponse.getCode() == 0) {
            List<VotingListVO> votingListVO = originalColumnResponse.getVotingList();
            // The page count is taken before the list is checked, so it updates even when
            // votingList is null.
            fragment.votePageCount = originalColumnResponse.getPage().getPageCount();
            if (page == 1) {
                fragment.originalList.clear();
            }
            // A missing votingList still refreshes the adapter, so page 1 with no list leaves the
            // view empty.
            if (votingListVO != null) {
                fragment.originalList.addAll(votingListVO);
            }
            fragment.originalAdapter.changeData(fragment.originalList);
            // currVotePage moves only on code 0; a rejected reply keeps the previous page.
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
        // Both JSON error overloads forward to the string overload so loadingVote is reset for
        // every failure shape.
        onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONArray errorResponse) {
        onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
    }
}
