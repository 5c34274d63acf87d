/*
 * Handles the reply to a lottery draw request sent by LotteryDrawClickListener, reaching
 * LotteryActivity through the listener's activity field. The progress dialog opened before the
 * request is closed first, on success and failure alike. On code 0 the returned user draw number
 * is stored in drawNo and goToPay is called. Otherwise the server message is shown.
 */
package cn.velletro.activity;

import android.util.Log;

import cn.velletro.bean.response.LotteryDrawResponse;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;

import cn.velletro.util.ToastUtils;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

/**
 * 抽奖响应代理类
 */
class LotteryDrawResponseHandler extends JsonHttpResponseHandler {

    final LotteryDrawClickListener clickListener;

    LotteryDrawResponseHandler(LotteryDrawClickListener clickListener) {
        super();
        this.clickListener = clickListener;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        clickListener.activity.closeProgressDialog();
        Log.e("draw", response.toString());
        LotteryDrawResponse lotteryDrawResponse = JSON.parseObject(response.toString(), LotteryDrawResponse.class);
        if (lotteryDrawResponse != null && lotteryDrawResponse.getCode() == 0) {
            // drawNo is assigned before goToPay is called, so the new value is in place when the
            // payment step starts.
            clickListener.activity.drawNo = lotteryDrawResponse.getUserDrawNo();
            clickListener.activity.goToPay();
        } else {
            ToastUtils.showToast(clickListener.activity.context, lotteryDrawResponse.getMsg());
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
        clickListener.activity.closeProgressDialog();
        ToastUtils.showToast(clickListener.activity.context, "抽奖失败");
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
    }
}
