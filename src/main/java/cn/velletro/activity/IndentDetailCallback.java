/*
 * Handles the order-detail request for the detail activity. A JSON body is parsed into an
 * IndentDetailResponse, and if it parsed and its code is 0 it is handed to showIndentDetail. A
 * null parse, a nonzero code and both failure overloads all end in the same failure toast.
 */
package cn.velletro.activity;

import android.util.Log;

import cn.velletro.bean.response.IndentDetailResponse;
import cn.velletro.util.ToastUtils;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

class IndentDetailCallback extends JsonHttpResponseHandler {
    final IndentDetailActivity activity;

    IndentDetailCallback(IndentDetailActivity indentDetailActivity) {
        activity = indentDetailActivity;
    }

    @SuppressWarnings("NullableProblems")
    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        Log.e("indentDetial", response.toString());
        IndentDetailResponse detailResponse = JSON.parseObject(response.toString(), IndentDetailResponse.class);
        if (detailResponse != null && detailResponse.getCode() == 0) {
            activity.showIndentDetail(detailResponse);  // 显示订单信息
        } else {
            ToastUtils.showToast(activity.context, "啊嘞，获取失败啦");
        }
    }

    /**加载订单信息出现错误*/
    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
        ToastUtils.showToast(activity.context, "啊嘞，获取失败啦");
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        // The JSON-body failure overload forwards to the string overload, turning the body into
        // text with String.valueOf so a null body becomes "null" instead of throwing.
        onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
    }

}
