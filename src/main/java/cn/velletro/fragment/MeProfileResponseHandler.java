/*
 * Passes a profile reply to MeFragment. The body is parsed as UserProfileResponse and handed to
 * updateView without a null check, so updateView receives whatever the parse returns.
 */
package cn.velletro.fragment;

import android.util.Log;

import cn.velletro.bean.response.UserProfileResponse;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

class MeProfileResponseHandler extends JsonHttpResponseHandler {
	final MeFragment fragment;

	MeProfileResponseHandler(MeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
		Log.e("newProfile", response.toString());
		UserProfileResponse res = JSON.parseObject(response.toString(), UserProfileResponse.class);
		fragment.updateView(res);
	}

	/**
	 * Failure does nothing beyond the superclass handling, so the view keeps its previous state.
	 */
	@Override
	public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
		super.onFailure(statusCode, headers, responseString, throwable);
	}
}
