/*
 * Handles one page reply of the society list for SocietyListFragment, for both swipe refresh and
 * the list's load-more. On code 0 it stores the page count, clears clubList for page 1, records
 * the page, appends the returned clubs and refreshes the adapter. Other codes change nothing.
 * Every outcome clears isLoadingMore and ends both spinners, and a failed request also toasts a
 * fixed message.
 */
package cn.velletro.fragment;

import android.util.Log;

import cn.velletro.bean.Club2ListVO;
import cn.velletro.bean.response.Club2ListResponse;
import cn.velletro.util.ToastUtils;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.List;

import org.json.JSONObject;

class SocietyListResponseHandler extends JsonHttpResponseHandler {
    final SocietyListFragment this_;
    final int page;

    SocietyListResponseHandler(SocietyListFragment societyListFragment, int page) {
        this_ = societyListFragment;
        this.page = page;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject jsonObject) {
        Log.e("clubList", jsonObject.toString());
        Club2ListResponse response = JSON.parseObject(jsonObject.toString(), Club2ListResponse.class);
        if (response.getCode() == 0) {
            List<Club2ListVO> clubVOs = response.getClubList();
            // SocietyLoadMoreListener compares currPage against this count to decide whether
            // another page exists.
            this_.pageCount = response.getPage().getPageCount();
            if (page == 1)
                this_.clubList.clear();
            this_.currPage = page;
            if (clubVOs != null)
                this_.clubList.addAll(clubVOs);
            this_.mAdapter.changeData(this_.clubList);
        }
        // The views may be null here, so they are checked before the spinners are stopped.
        if (this_.swipeLayout != null) this_.swipeLayout.setRefreshing(false);
        this_.isLoadingMore = false;
        // Ends the load-more footer state whatever the outcome, so the list is ready for the next
        // load-more.
        if (this_.mRecyclerView != null) this_.mRecyclerView.loadMoreComplete();
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String res, Throwable t) {
        super.onFailure(statusCode, headers, res, t);
        ToastUtils.showToast(this_.getContext(), "获取失败");
        if (this_.swipeLayout != null) this_.swipeLayout.setRefreshing(false);
        this_.isLoadingMore = false;
        if (this_.mRecyclerView != null) this_.mRecyclerView.loadMoreComplete();
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable t, JSONObject errorResponse) {
        // Sends JSON error bodies through the string overload, so they get the same toast and
        // reset.
        onFailure(statusCode, headers, String.valueOf(errorResponse), t);
    }
}
