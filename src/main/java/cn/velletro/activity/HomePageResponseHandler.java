/*
 * Receives the home-page data for PersonPageActivity: the JSON body is logged, converted with
 * fastjson into HomePageUserResponse and passed straight to bindHomePage.
 */
package cn.velletro.activity;

import android.util.Log;

import cn.velletro.bean.response.HomePageUserResponse;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

/**
 * 主页信息返回处理 
 */
class HomePageResponseHandler  extends JsonHttpResponseHandler {
	
	final PersonPageActivity activity;

	HomePageResponseHandler(PersonPageActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onSuccess(int statusCode, Header[] headers,
			JSONObject response) {
		Log.e("homePage", response.toString());
		// No code check happens here, so the parsed object goes to bindHomePage as is; a failure
		// runs only the base handler's behaviour.
		HomePageUserResponse homePageUserResponse=JSON.parseObject(response.toString(), HomePageUserResponse.class);
        activity.bindHomePage(homePageUserResponse);
	}

	@Override
	public void onFailure(int statusCode, Header[] headers,
	        String responseString, Throwable throwable) {
		super.onFailure(statusCode, headers, responseString, throwable);
	}
}
