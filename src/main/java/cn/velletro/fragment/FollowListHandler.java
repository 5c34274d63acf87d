/*
 * Handles one page reply for the follow list. The JSON is first read as ErrorResponse only to
 * check its code. On code 0 it is parsed again as ServeAndArticleResponse, and that reply's page
 * count and items update the fragment's shared mData list and adapter. Every success, whatever the
 * code, records the page as currPage, clears isLoadingMore and ends the pull-to-refresh. Failures
 * do only the last two.
 */
package cn.velletro.fragment;

import android.util.Log;

import cn.velletro.bean.ServeAndArticleVO;
import cn.velletro.bean.response.ErrorResponse;
import cn.velletro.bean.response.ServeAndArticleResponse;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.List;

import org.json.JSONObject;

/**
 * 关注列表请求回调
 */
class FollowListHandler extends JsonHttpResponseHandler {

    final FollowFragment followFragment;

    final int page;

    FollowListHandler(FollowFragment followFragment, int page) {
        this.followFragment = followFragment;

        this.page = page;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        Log.e("FollowFragment",response.toString());
        ErrorResponse errorResponse = JSON.parseObject(response.toString(),ErrorResponse.class);
        if (errorResponse.getCode() == 0){
            ServeAndArticleResponse serverResponse = JSON.parseObject(response.toString(),ServeAndArticleResponse.class);

            followFragment.pageCount = serverResponse.getPage().getPageCount();

            List<ServeAndArticleVO> infoVos = serverResponse.getServeAndArticleVO();
            // Page 1, which a pull-down asks for, starts the list afresh; e.g. page 2 adds its
            // items after those of page 1.
            if (page == 1 ){
                followFragment.mData.clear();
            }
            if (infoVos != null){
                followFragment.mData.addAll(infoVos);
            }
            followFragment.adapter.setData(followFragment.mData);

        }

        // This runs for any code, so a reply with a nonzero code still moves currPage to this page
        // without adding items.
        followFragment.currPage = page;
        followFragment.isLoadingMore = false;
        followFragment.mRefreshListView.onRefreshComplete();
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode,headers,responseString,throwable);
        followFragment.isLoadingMore = false;
        followFragment.mRefreshListView.onRefreshComplete();
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        // The JSON failure overload passes into the string overload so both failure kinds reset
        // the same state; a null errorResponse becomes the text "null".
        onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
    }
}
