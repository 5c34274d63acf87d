/*
 * Fetches the details of a gift for ExchangeActivity: a reply whose code is 0 goes to
 * showGiftDetail, while a non-zero code or a failed request shows the same failure toast and
 * leaves the activity open.
 */
package cn.velletro.activity;

import android.util.Log;

import cn.velletro.bean.response.GiftExchangeDetailResponse;
import cn.velletro.util.ToastUtils;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

class ExchangeDetailCallback extends JsonHttpResponseHandler {
    private final ExchangeActivity activity;

    ExchangeDetailCallback(ExchangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject jsonObject) {
        Log.e("exchangeDetails", jsonObject.toString());
        GiftExchangeDetailResponse response = JSON
                .parseObject(jsonObject.toString(), GiftExchangeDetailResponse.class);
        if (response.getCode() == 0) {
            activity.showGiftDetail(response);
        } else {
            ToastUtils.showToast(activity.context, "获取礼物信息失败");
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable t) {
        super.onFailure(statusCode, headers, responseString, t);
        ToastUtils.showToast(activity.context, "获取礼物信息失败");
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable t, JSONObject errorResponse) {
        // A failure that arrives with a JSON body is routed to the string overload, with the body
        // turned into text (the text "null" when it is absent), so both failure paths end in one
        // toast.
        onFailure(statusCode, headers, String.valueOf(errorResponse), t);
    }
}
