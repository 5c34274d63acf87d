/*
 * Applies one page of the article request to ArticleFragment. A success parses the body into
 * ArticleResponse, clears entities on page 1, records the page as currPage and passes the result
 * to addData. Success and failure alike stop the refresh spinner and clear isLoadingMore, so the
 * next load can start.
 */
package cn.velletro.fragment;

import android.util.Log;

import cn.velletro.bean.response.ArticleResponse;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

class ArticleResponseHandler extends JsonHttpResponseHandler {
  final ArticleFragment fragment;
  final int page;

  ArticleResponseHandler(ArticleFragment fragment, int page) {
    this.fragment = fragment;
    this.page = page;
  }

  @Override
  public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
    Log.e("allArticle", response.toString());
    ArticleResponse rankResponse = JSON.parseObject(response.toString(), ArticleResponse.class);
    if (page == 1) fragment.entities.clear();
    fragment.currPage = page;
    fragment.addData(rankResponse);
    fragment.mSwipeLayout.setRefreshing(false);
    fragment.isLoadingMore = false;
  }

  @Override
  public void onFailure(int statusCode, Header[] headers, String
      responseString, Throwable throwable) {
    super.onFailure(statusCode, headers, responseString, throwable);
    fragment.mSwipeLayout.setRefreshing(false);
    fragment.isLoadingMore = false;
  }

  @Override
  public void onFailure(int statusCode, Header[] headers, Throwable throwable,
      JSONObject errorResponse) {
    // The JSON failure variant reuses the string variant; String.valueOf turns a null error body
    // into "null".
    onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
  }
}
