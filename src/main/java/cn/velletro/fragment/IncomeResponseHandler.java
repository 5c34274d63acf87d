/*
 * Merges a wallet-log reply into IncomeFragment. The body is parsed as UserWalletLogsResponse, and
 * its page count is stored. Its list then replaces the fragment's entities for page 1 or extends
 * them for other pages, and the adapter is given the result. Success and both failure paths stop
 * the swipe spinner and clear isLoadingMore.
 */
package cn.velletro.fragment;

import android.util.Log;

import cn.velletro.bean.UserWalletLogsVO;
import cn.velletro.bean.response.UserWalletLogsResponse;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.List;

import org.json.JSONObject;

class IncomeResponseHandler extends JsonHttpResponseHandler {
	final IncomeFragment fragment;
	final int page;

	IncomeResponseHandler(IncomeFragment fragment, int page) {
		this.fragment = fragment;
		this.page = page;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
		Log.e("income", response.toString());

		UserWalletLogsResponse walletLogsResponse = JSON.parseObject(response.toString(), UserWalletLogsResponse.class);
		// A null parse skips all list work, but currPage is still set below.
		if (walletLogsResponse!=null){
			fragment.pageCount = walletLogsResponse.getPage().getPageCount();
			List<UserWalletLogsVO> data = walletLogsResponse.getList();
			// A null list leaves entities untouched even for page 1, so the rows already shown
			// stay on screen.
			if(data!=null){
				if (page == 1) {
					fragment.entities.clear();
				}
				fragment.entities.addAll(data);
				fragment.mAdapter.changeData(fragment.entities);
			}
		}

		fragment.currPage = page;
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
		// Routes the JSON-bodied failure through the string variant so the spinner always stops.
		onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
	}
}
