/*
 * Loads the user's wishing-star balance into WishingStarActivity. On a parsed code of 0 it stores
 * the integral value in starCount and shows it in starCountTV. On request failure it toasts a
 * fixed message.
 */
package cn.velletro.activity;

import android.util.Log;

import cn.velletro.bean.response.WishingStarResponse;
import cn.velletro.util.ToastUtils;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

class WishingStarResponseHandler extends JsonHttpResponseHandler {
    final WishingStarActivity activity;

    WishingStarResponseHandler(WishingStarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        Log.e("integral", response.toString());
        WishingStarResponse starResponse = JSON.parseObject(response.toString(), WishingStarResponse.class);
        // A nonzero code is dropped silently, leaving the previous count and label as they were.
        if (starResponse.getCode() == 0) {
            activity.starCount = starResponse.getIntegral();
            activity.starCountTV.setText("现有许愿星：" + activity.starCount);
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String response, Throwable e) {
        super.onFailure(statusCode, headers, response, e);
        ToastUtils.showToast(activity.context, "获取失败");
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable e, JSONObject errorResponse) {
        // Delegates to the String overload so both failure kinds show the same toast; a null body
        // is passed as "null".
        onFailure(statusCode, headers, String.valueOf(errorResponse), e);
    }
}
