/*
 * Applies one page of the user's lottery records to MyLotteryFragment. The JSON reply is parsed
 * into a UserLotteryListResponse. Page 1 replaces the fragment's gifts list, later pages append to
 * it, and the adapter is then refreshed with the whole list. Each overridden callback also stops
 * the swipe spinner and clears isLoadingMore, so another load can start.
 */
package cn.velletro.fragment;

import android.util.Log;

import cn.velletro.bean.UserLotteryListVO;
import cn.velletro.bean.response.UserLotteryListResponse;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 处理用户的抽奖记录
 */
class MyLotteryResponseHandler extends JsonHttpResponseHandler {

    final MyLotteryFragment fragment;
    /**
     * Page number this request asked for; it becomes the fragment's currPage when a successful
     * reply arrives.
     */
    final int page;

    MyLotteryResponseHandler(MyLotteryFragment fragment, int page) {
        this.fragment = fragment;
        this.page = page;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject orderVO) {
        Log.e("queryLottery", orderVO.toString());
        UserLotteryListResponse orderResponse = JSON.parseObject(orderVO.toString(), UserLotteryListResponse.class);
        if (orderResponse != null) {
            List<UserLotteryListVO> data = orderResponse.getUserLotteryList();
            // Page 1 means a fresh load, so old records are dropped before adding. For example,
            // refreshing with 30 loaded and 10 returned leaves 10, while page 2 would give 40.
            if (page == 1) {
                fragment.gifts.clear();
            }
            // A reply with no list still refreshes the adapter, so an empty page-1 reply shows an
            // empty list.
            if (data != null) {
                fragment.gifts.addAll(data);
            }
            fragment.mAdapter.changeData(fragment.gifts);
        }

        // Set even when parsing returned null, so this page counts as loaded either way.
        fragment.currPage = page;
        fragment.mSwipeView.setRefreshing(false);
        fragment.isLoadingMore = false;
    }


    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable error) {
        super.onFailure(statusCode, headers, responseString, error);
        fragment.mSwipeView.setRefreshing(false);
        fragment.isLoadingMore = false;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable error, JSONObject errorResponse) {
        // JSON error bodies reuse the string overload, with the object turned into text ("null"
        // when absent), so the reset logic lives in one place.
        onFailure(statusCode, headers, String.valueOf(errorResponse), error);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONArray errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);
        fragment.mSwipeView.setRefreshing(false);
        fragment.isLoadingMore = false;
        Log.e("onFailure", errorResponse.toString());
    }
}
