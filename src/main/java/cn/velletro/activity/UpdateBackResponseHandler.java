/*
 * Handles the reply to saving a new home-page background image, sent by PersonPageHandler.
 * Whatever the outcome, PersonPageActivity's progress dialog is closed. A nonzero code shows the
 * server's msg, code 0 shows nothing more, and a transport failure shows a fixed toast.
 */
package cn.velletro.activity;

import android.util.Log;

import cn.velletro.bean.response.ErrorResponse;
import cn.velletro.util.ToastUtils;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

/**
 * 修改背景图返回处理
 * 
 * 
 */
class UpdateBackResponseHandler extends JsonHttpResponseHandler {

	/**
	 * The activity is reached through the handler, so the handler's one PersonPageActivity
	 * reference serves both classes.
	 */
	final PersonPageHandler handler;

	UpdateBackResponseHandler(PersonPageHandler handler) {
		this.handler = handler;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers,
			JSONObject response) {
		Log.e("updateBack", response.toString());
		ErrorResponse errorResponse = JSON.parseObject(response.toString(),
				ErrorResponse.class);
		if (errorResponse.getCode() != 0) {
			ToastUtils.showToast(handler.activity.context, errorResponse.getMsg());
		}
		handler.activity.closeProgressDialog();
	}

	@Override
	public void onFailure(int statusCode, Header[] headers,
			String responseString, Throwable throwable) {
		ToastUtils.showToast(handler.activity.context, "修改失败");
		handler.activity.closeProgressDialog();
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
		onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
	}

}
