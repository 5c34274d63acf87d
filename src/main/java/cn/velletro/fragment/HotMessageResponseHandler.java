/*
 * Applies the JSON reply to a HotMessageFragment page request. The body is first parsed as
 * ErrorResponse to read its code, and only code 0 is parsed again as UserMessageResponse, whose
 * page count and items update mData and the adapter. Success, whatever its code, and both failure
 * paths clear isLoadingMore and end the pull-to-refresh animation.
 */
package cn.velletro.fragment;

import android.util.Log;

import cn.velletro.bean.ALLList;
import cn.velletro.bean.response.ErrorResponse;
import cn.velletro.bean.response.UserMessageResponse;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.List;

import org.json.JSONObject;

class HotMessageResponseHandler extends JsonHttpResponseHandler {
	final HotMessageFragment fragment;
	/**
	 * The page this request asked for: 1 replaces the list, and any other value appends to it.
	 */
	final int page;

	HotMessageResponseHandler(HotMessageFragment fragment, int page) {
		this.fragment = fragment;
		this.page = page;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
		Log.e("HotMessageFragment", response.toString());

		ErrorResponse res = JSON.parseObject(response.toString(), ErrorResponse.class);

		// A nonzero code skips the list update, but currPage is still recorded below.
		if (res.getCode() == 0) {
			UserMessageResponse r = JSON.parseObject(response.toString(), UserMessageResponse.class);
			fragment.pageCount = r.getPage().getPageCount();
			List<ALLList> data = r.getALLList();
			if (page == 1) {
				fragment.mData.clear();
			}
			// A null item list leaves mData untouched apart from the page-1 clear above.
			if (data != null) {
				fragment.mData.addAll(data);
			}
			fragment.adapter.setData(fragment.mData);
		}

		// Set on every success, so a page 3 reply with an error code still moves currPage to 3.
		fragment.currPage = page;
		fragment.isLoadingMore = false;
		fragment.mRefreshListView.onRefreshComplete();
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
		super.onFailure(statusCode, headers, responseString, throwable);
		fragment.isLoadingMore = false;
		fragment.mRefreshListView.onRefreshComplete();
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
		// Routes the JSON-bodied failure through the string variant so both error forms reset the
		// same state.
		onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
	}
}
