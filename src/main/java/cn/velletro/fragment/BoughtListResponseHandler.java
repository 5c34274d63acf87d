/*
 * Applies one page of the bought list to BoughtListFragment. A parsed UserIndentResponse with a
 * page object updates mEntities, currPage and pageCount before addData. A missing response or
 * page, and any HTTP failure, show the same failure toast. Each path ends by stopping the refresh
 * spinner and clearing isLoadingMore.
 */
package cn.velletro.fragment;

import android.util.Log;

import cn.velletro.bean.UserIndentResponse;
import cn.velletro.util.ToastUtils;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

class BoughtListResponseHandler extends JsonHttpResponseHandler {
  final BoughtListFragment fragment;
  final int page;

  BoughtListResponseHandler(BoughtListFragment fragment, int page) {
    this.fragment = fragment;
    this.page = page;
  }

  @Override
  public void onSuccess(int statusCode,
                        Header[] headers, JSONObject response) {
    Log.e("bought", response.toString());
    UserIndentResponse serverResponse = JSON.parseObject(response.toString(), UserIndentResponse.class);
    // A body that parses to null, or one without a page object, is handled as a failure, so
    // getPage().getPageCount() below never runs on null.
    if (serverResponse == null || serverResponse.getPage() == null) {
      ToastUtils.showToast(fragment.getContext(), "获取数据失败");
      fragment.mSwipLayout.setRefreshing(false);
      fragment.isLoadingMore = false;
      return;
    }
    // Every success with a page clears on page 1, advances currPage and takes pageCount. No result
    // code is checked before addData.
    if (page == 1) fragment.mEntities.clear();
    fragment.currPage = page;
    fragment.pageCount = serverResponse.getPage().getPageCount();
    fragment.addData(serverResponse);
    fragment.mSwipLayout.setRefreshing(false);
    fragment.isLoadingMore = false;
  }

  @Override
  public void onFailure(int statusCode,
                        Header[] headers, String responseString, Throwable throwable) {
    super.onFailure(statusCode, headers, responseString, throwable);
    ToastUtils.showToast(fragment.getContext(), "获取数据失败");
    fragment.mSwipLayout.setRefreshing(false);
    fragment.isLoadingMore = false;
  }

  @Override
  public void onFailure(int statusCode,
                        Header[] headers, Throwable throwable, JSONObject errorResponse) {
    // The JSON failure variant reuses the string variant, so it also shows the toast; a null error
    // body becomes "null".
    onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
  }
}
