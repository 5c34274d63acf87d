/*
 * Updates MeFragment's unread badges from a profile reply. The body is parsed as
 * UserProfileResponse. Its profile is stored in the fragment's user field, and its sell and buy
 * counts become the badge numbers on unreadSoldMsg and unreadBuyMsg.
 */
package cn.velletro.fragment;

import android.util.Log;

import cn.velletro.bean.response.UserProfileResponse;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

class MeCheckMsgResponseHandler extends JsonHttpResponseHandler {
	final MeFragment fragment;

	MeCheckMsgResponseHandler(MeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
		Log.e("checkMsg", response.toString());

		UserProfileResponse res = JSON.parseObject(response.toString(), UserProfileResponse.class);
		// A null parse or a null profile leaves both badges unchanged, though a null profile still
		// overwrites the user field.
		if (res != null) {
			fragment.user = res.getProfile();
			if (fragment.user != null) {
				fragment.unreadSoldMsg.setBadgeCount((int) fragment.user.getCountSell());
				fragment.unreadBuyMsg.setBadgeCount((int) fragment.user.getCountBuy());
			}
		}
	}

	/**
	 * Failure runs only the library's default handling, so the badges keep their previous values.
	 */
	@Override
	public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
		super.onFailure(statusCode, headers, responseString, throwable);
	}
}
