/*
 * Applies one page of the history ranking to TopListFragment. The body is first parsed as
 * ErrorResponse for its code, and only code 0 re-parses it as WeekOrderItemResponse, merging its
 * list into mUserOrderList before refreshing mAdapter. A non-zero code only logs the server
 * message. Both outcomes, and failures, stop the spinner, clear isLoadingMore and hide the loading
 * layout.
 */
package cn.velletro.fragment;

import android.util.Log;
import android.view.View;

import cn.velletro.bean.response.ErrorResponse;
import cn.velletro.bean.response.WeekOrderItemResponse;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

class HistoryOrderResponseHandler extends JsonHttpResponseHandler {
  final TopListFragment fragment;
  final int page;

  HistoryOrderResponseHandler(TopListFragment fragment, int page) {
    this.fragment = fragment;
    this.page = page;
  }

  @Override
  public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
    Log.e("loadHistoryData", response.toString());
    ErrorResponse error = JSON.parseObject(response.toString(), ErrorResponse.class);
    if (error.getCode() == 0) {
      WeekOrderItemResponse rankResponse =
          JSON.parseObject(response.toString(), WeekOrderItemResponse.class);
      // Page 1 replaces whatever mUserOrderList held; higher pages append to it.
      if (page == 1) fragment.mUserOrderList.clear();
      fragment.currPage = page;
      fragment.mUserOrderList.addAll(rankResponse.getList());
      fragment.mAdapter.changeData(fragment.mUserOrderList);
    } else {
      Log.e("loadHistoryData", error.getMsg());
    }
    fragment.mSwipeLayout.setRefreshing(false);
    fragment.isLoadingMore = false;
    fragment.mLoadingLayout.setVisibility(View.GONE);
  }

  @Override
  public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
    // A null JSON error body reaches the string variant as "null", which is what gets logged.
    onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
  }

  @Override
  public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
    Log.e("loadHistoryData", responseString);
    fragment.isLoadingMore = false;
    fragment.mLoadingLayout.setVisibility(View.GONE);
    fragment.mSwipeLayout.setRefreshing(false);
  }
}
