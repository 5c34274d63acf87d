/*
 * Merges a user-gift reply into MyGiftFragment. The body is parsed as UserGiftResponse. For page 1
 * the gifts list is cleared, then any returned gifts are appended and the adapter is given the
 * list. Success and the three failure overrides all stop the swipe spinner and clear
 * isLoadingMore.
 */
package cn.velletro.fragment;

import android.util.Log;

import cn.velletro.bean.GiftStoreVO;
import cn.velletro.bean.response.UserGiftResponse;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

class MyGiftResponseHandler extends JsonHttpResponseHandler {
	final MyGiftFragment fragment;
	final int page;

	MyGiftResponseHandler(MyGiftFragment fragment, int page) {
		this.fragment = fragment;
		this.page = page;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, JSONObject response) {

		Log.e("userGift", response.toString());

		UserGiftResponse giftResponse = JSON.parseObject(response.toString(), UserGiftResponse.class);
		if (giftResponse != null) {
			List<GiftStoreVO> data = giftResponse.getGift();
			// Unlike in IncomeResponseHandler, a page-1 reply clears gifts even when its list is
			// null, so an empty refresh empties the screen.
			if (page == 1) {
				fragment.gifts.clear();
			}
			if (data != null) {
				fragment.gifts.addAll(data);
			}
			fragment.mAdapter.changeData(fragment.gifts);
		}

		// Set even when the parse returned null, so currPage follows the request rather than the
		// data.
		fragment.currPage = page;
		fragment.mSwipeView.setRefreshing(false);
		fragment.isLoadingMore = false;
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
		super.onFailure(statusCode, headers, responseString, throwable);
		fragment.mSwipeView.setRefreshing(false);
		fragment.isLoadingMore = false;
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
		onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
	}

	/**
	 * Array-bodied failures are routed the same way, so the spinner stops whatever the shape of
	 * the error body.
	 */
	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONArray errorResponse) {
		onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
	}
}
