/*
 * Handles the reply that loads a lottery's details into LotteryActivity. A successful HTTP
 * response is parsed into LotteryDetailResponse. Code 0 passes it to showLotteryDetail, and any
 * other code shows the server's message. Both failure overloads end in one fixed toast.
 */
package cn.velletro.activity;

import android.util.Log;

import cn.velletro.bean.response.LotteryDetailResponse;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;

import cn.velletro.util.ToastUtils;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

/**
 * 获取抽奖详情
 */
class LotteryDetailHandler extends JsonHttpResponseHandler {

    final LotteryActivity activity;

    LotteryDetailHandler(LotteryActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        Log.e("lottery", response.toString());
        LotteryDetailResponse lotteryDetailResponse = JSON.parseObject(response.toString(),LotteryDetailResponse.class);
        // A 200 reply can still carry a business error, so the code field, not the HTTP status,
        // decides whether the details are shown.
        if (lotteryDetailResponse.getCode() == 0) {
            activity.showLotteryDetail(lotteryDetailResponse);
        }else {
            ToastUtils.showToast(activity.context, lotteryDetailResponse.getMsg());
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
        ToastUtils.showToast(activity.context, "获取抽奖信息失败");
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
    }
}
