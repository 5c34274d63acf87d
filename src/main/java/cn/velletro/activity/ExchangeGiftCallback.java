/*
 * Handles the reply to a gift exchange request. When the parsed code is 0 it posts a TypedValue2
 * built from 1.0 and 7 on the default EventBus, shows a success toast and finishes
 * ExchangeActivity; a non-zero code shows the server's message and a failed request shows a
 * generic failure toast, both leaving the screen open.
 */
package cn.velletro.activity;

import android.util.Log;

import cn.velletro.bean.response.ErrorResponse;
import cn.velletro.util.ToastUtils;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;

import cn.velletro.event.TypedValue2;

import cz.msebera.android.httpclient.Header;

import de.greenrobot.event.EventBus;

import org.json.JSONObject;

class ExchangeGiftCallback extends JsonHttpResponseHandler {
    private final ExchangeActivity activity;

    ExchangeGiftCallback(ExchangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject jsonObject) {
        Log.e("exchangeGift", jsonObject.toString());
        ErrorResponse response = JSON.parseObject(jsonObject.toString(), ErrorResponse.class);
        if (response.getCode() == 0) {
            // Posted on the default bus before the activity finishes, so any registered subscriber
            // learns of the exchange.
            EventBus.getDefault().post(new TypedValue2(1.0d, 7));
            ToastUtils.showToast(activity.context, "兑换成功");
            activity.finish();
        } else {
            ToastUtils.showToast(activity.context, response.getMsg());
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable t) {
        super.onFailure(statusCode, headers, responseString, t);
        ToastUtils.showToast(activity.context, "兑换失败");
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable t, JSONObject errorResponse) {
        // Routes failures with a JSON body to the string overload so one toast covers both.
        onFailure(statusCode, headers, String.valueOf(errorResponse), t);
    }
}
