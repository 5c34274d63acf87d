/*
 * Fetches the list of available weeks for BanDanActivity. On code 0 its weeklist replaces
 * weekOrders and updateWeekData refreshes the screen; a non-zero code or a failure with a text
 * body is only logged.
 */
package cn.velletro.activity;

import android.util.Log;

import cn.velletro.bean.response.ErrorResponse;
import cn.velletro.bean.response.WeekOrderItemResponse;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

class BanDanWeekListHandler extends JsonHttpResponseHandler {

    final BanDanActivity activity;

    BanDanWeekListHandler(BanDanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        Log.e("loadWeekListData", response.toString());
        // This first parse reads only code and msg; the full WeekOrderItemResponse is parsed only
        // when code is 0.
        ErrorResponse errorResponse = JSON.parseObject(response.toString(), ErrorResponse.class);
        if (errorResponse.getCode() == 0) {
            WeekOrderItemResponse weekOrderResponse = JSON.parseObject(response.toString(), WeekOrderItemResponse.class);
            // clear followed by addAll keeps the same weekOrders list object, the one
            // BanDanWeekItemClickListener passes to weekAdapter.changeData.
            activity.weekOrders.clear();
            activity.weekOrders.addAll(weekOrderResponse.getWeeklist());
            activity.updateWeekData();

        } else {
            Log.e("loadWeekListData", errorResponse.getMsg());

        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String res, Throwable throwable) {
        Log.e("loadWeekListData", res);

    }
}
