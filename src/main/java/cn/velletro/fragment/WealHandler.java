/*
 * Passes a weal reply with code 0 to the home fragment's updateWeal, and clears the fragment's
 * isLoading flag for every reply and every failure.
 */
package cn.velletro.fragment;

import android.util.Log;

import cn.velletro.bean.response.WealResponse;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

/**
 *福利请求回调
 */
class WealHandler extends JsonHttpResponseHandler {

    final HomeFragment fragment;

    WealHandler(HomeFragment homeFragment) {
        fragment = homeFragment;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        Log.e("V1/weal",response.toString());
        WealResponse weal = JSON.parseObject(response.toString(),WealResponse.class);
        // A nonzero code skips updateWeal, so whatever the fragment last showed stays in place.
        if (weal.getCode() == 0){
            fragment.updateWeal(weal);
        }
        // Cleared whatever the code, so a rejected reply still ends the loading state.
        fragment.isLoading = false;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
        fragment.isLoading = false;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        // The JSON failure overload passes into the string overload so both failure kinds clear
        // isLoading; a null body becomes "null".
        onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
    }
}
