/*
 * Applies one page of wallpapers to WallPaperFragment. On code 0 it takes pageCount from the page
 * object, replaces wallpapers on page 1 or appends otherwise, records currPage and refreshes
 * mAdapter. A non-zero code shows the server message. Success and failure both stop the swipe
 * spinner, clear isLoading and call loadMoreComplete, which ends the recycler view's load-more
 * state.
 */
package cn.velletro.fragment;

import android.util.Log;

import cn.velletro.bean.Wallpaper;
import cn.velletro.bean.response.WallpaperResponse;
import cn.velletro.util.ToastUtils;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.List;

import org.json.JSONObject;

class WallpaperResponseHandler extends JsonHttpResponseHandler {
  final WallPaperFragment fragment;
  final int page;

  WallpaperResponseHandler(WallPaperFragment fragment, int page) {
    this.fragment = fragment;
    this.page = page;
  }

  @Override
  public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
    Log.e("wallpaper", response.toString());
    WallpaperResponse rankResponse = JSON.parseObject(response.toString(), WallpaperResponse.class);
    if (rankResponse.getCode() == 0) {
      List<Wallpaper> wallpaperList = rankResponse.getWallpaperList();
      // pageCount is taken before the list is merged, so WallPaperLoadMoreListener compares
      // against the new bound on its next check.
      fragment.pageCount = rankResponse.getPage().getPageCount();
      if (page == 1) fragment.wallpapers.clear();
      fragment.currPage = page;
      if (wallpaperList != null) fragment.wallpapers.addAll(wallpaperList);
      fragment.mAdapter.changeData(fragment.wallpapers);
    } else {
      ToastUtils.showToast(fragment.getContext(), rankResponse.getMsg());
    }
    fragment.swipeLayout.setRefreshing(false);
    fragment.isLoading = false;
    fragment.mRecyclerView.loadMoreComplete();
  }

  @Override
  public void onFailure(int statusCode, Header[] headers, String
      responseString, Throwable throwable) {
    super.onFailure(statusCode, headers, responseString, throwable);
    fragment.swipeLayout.setRefreshing(false);
    fragment.isLoading = false;
    fragment.mRecyclerView.loadMoreComplete();
  }

  @Override
  public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
    // A null JSON error body becomes the string "null" when passed on.
    onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
  }
}
