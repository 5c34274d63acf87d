/*
 * Handles the reply to an express tracking query for LogisticsActivity. The raw JSON text is kept
 * in activity.orderNumber. The body is then parsed into ExpressVOResponse and handed to
 * showExpress without checking any response code. HTTP failures only show a try-later toast.
 */
package cn.velletro.activity;

import android.util.Log;

import cn.velletro.bean.response.ExpressVOResponse;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;

import cn.velletro.util.ToastUtils;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

/**
 * 查询快递
 */
class ExpressQueryHandler extends JsonHttpResponseHandler {

    final LogisticsActivity activity;

    ExpressQueryHandler(LogisticsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        Log.e("queryExpress", response.toString());
        // orderNumber receives the whole response text, not a single field taken from it.
        activity.orderNumber = response.toString();
        ExpressVOResponse expressVOResponse = JSON.parseObject(response.toString(), ExpressVOResponse.class);
        activity.showExpress(expressVOResponse);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
        ToastUtils.showToast(activity.context, "请稍候再查询");
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
    }
}
