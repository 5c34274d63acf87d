/*
 * Applies replies to LikeServeFragment's page requests. On success the body is parsed as
 * ServeAndArticleResponse, entities are cleared for a page-1 request, currPage is recorded, and
 * the parsed reply goes to the fragment's addData. Success and failure both stop the swipe spinner
 * and clear isLoadingMore.
 */
package cn.velletro.fragment;

import android.util.Log;

import cn.velletro.bean.response.ServeAndArticleResponse;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

class LikeServeResponseHandler extends JsonHttpResponseHandler {
	final LikeServeFragment fragment;
	final int page;

	LikeServeResponseHandler(LikeServeFragment fragment, int page) {
		this.fragment = fragment;
		this.page = page;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
		Log.e("Serve/Like", response.toString());

		ServeAndArticleResponse res = JSON.parseObject(response.toString(), ServeAndArticleResponse.class);
		// Clearing before addData makes a page-1 reply replace the list rather than extend it.
		if (page == 1) {
			fragment.entities.clear();
		}
		fragment.currPage = page;
		fragment.addData(res);
		fragment.mSwipeLayout.setRefreshing(false);
		fragment.isLoadingMore = false;
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
		super.onFailure(statusCode, headers, responseString, throwable);
		fragment.mSwipeLayout.setRefreshing(false);
		fragment.isLoadingMore = false;
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
		// Routes the JSON-bodied failure through the string variant so the same cleanup runs.
		onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
	}
}
