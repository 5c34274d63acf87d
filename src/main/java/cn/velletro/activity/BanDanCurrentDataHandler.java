/*
 * Loads the current ranking orders for BanDanActivity. On code 0 it replaces userOrders and calls
 * reloadHistory; otherwise it logs the server message. Every outcome clears historyRequested, so
 * the flag never stays set after a response.
 */
package cn.velletro.activity;

import android.util.Log;

import cn.velletro.bean.response.ErrorResponse;
import cn.velletro.bean.response.WeekOrderItemResponse;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

class BanDanCurrentDataHandler extends JsonHttpResponseHandler {

    final BanDanActivity activity;

    BanDanCurrentDataHandler(BanDanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        Log.e("loadCurrentData", response.toString());
        // The body is parsed twice: first as ErrorResponse, only to read code and msg, then as
        // WeekOrderItemResponse for its list when code is 0.
        ErrorResponse errorResponse = JSON.parseObject(response.toString(), ErrorResponse.class);
        if (errorResponse.getCode() == 0) {
            WeekOrderItemResponse userOrderResponse = JSON.parseObject(response.toString(), WeekOrderItemResponse.class);
            // Clearing before addAll replaces the contents in place instead of appending to the
            // old orders.
            activity.userOrders.clear();
            activity.userOrders.addAll(userOrderResponse.getList());
            activity.reloadHistory();
        } else {
            Log.e("loadCurrentData", errorResponse.getMsg());
        }
        // Reset in both branches, including when the server reports an error code.
        activity.historyRequested = false;
    }


    @Override
    public void onFailure(int statusCode, Header[] headers, String res, Throwable throwable) {
        Log.e("loadCurrentData", res);
        activity.historyRequested = false;
    }

    /**
     * A JSON error body is turned into text with String.valueOf, which gives "null" when it is
     * absent, and is handled by the string overload, so both failure paths share the flag reset.
     */
    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
    }
}
