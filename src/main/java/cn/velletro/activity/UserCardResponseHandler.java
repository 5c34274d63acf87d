/*
 * Receives the user's card data for PersonPageActivity: the JSON body is logged, turned by
 * fastjson into UserCardResponse and passed directly to bindUserCard.
 */
package cn.velletro.activity;

import android.util.Log;

import cn.velletro.bean.response.UserCardResponse;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

/**
 * 用户明片返回处理 
 */
class UserCardResponseHandler  extends JsonHttpResponseHandler {
	
	final PersonPageActivity activity;

	UserCardResponseHandler(PersonPageActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onSuccess(int statusCode, Header[] headers,
			JSONObject response) {
		Log.e("myCard", response.toString());
       // The code field is not checked here, and a failure goes only to the base handler, so this
       // class shows nothing to the user in either case.
       UserCardResponse userCardResponse=JSON.parseObject(response.toString(), UserCardResponse.class);
        activity.bindUserCard(userCardResponse);
	}

	@Override
	public void onFailure(int statusCode, Header[] headers,
	        String responseString, Throwable throwable) {
		super.onFailure(statusCode, headers, responseString, throwable);
	}
}
