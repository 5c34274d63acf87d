/*
 * Handles the reply that loads one user's lottery detail into LotteryDetailActivity. A successful
 * HTTP reply is parsed into UserLotteryVOResponse and passed to showDetail with no code check
 * here, so showDetail also receives replies that carry a business error. HTTP failures, including
 * JSON error bodies through the forwarding overload, show one toast.
 */
package cn.velletro.activity;

import android.util.Log;

import cn.velletro.bean.response.UserLotteryVOResponse;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;

import cn.velletro.util.ToastUtils;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

/**
 * 获取详情
 */
class UserLotteryDetailHandler extends JsonHttpResponseHandler {

    final LotteryDetailActivity activity;

    UserLotteryDetailHandler(LotteryDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        Log.e("lotteryDetial", response.toString());
        UserLotteryVOResponse userLotteryVOResponse = JSON.parseObject(response.toString(), UserLotteryVOResponse.class);
        activity.showDetail(userLotteryVOResponse);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
        ToastUtils.showToast(activity.context, "获取详情失败");
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
    }
}
