/*
 * Handles the order-detail request for the refund screen: a parsed response with code 0 goes to
 * fillIndentDetail, while a null parse, a nonzero code or an HTTP failure all end in the same
 * failure toast.
 */
package cn.velletro.activity;

import android.util.Log;

import cn.velletro.bean.response.IndentDetailResponse;
import cn.velletro.util.ToastUtils;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

/**
 * 订单详情的回调
 */
class IndentDetailCallback2 extends JsonHttpResponseHandler {

    private final RefundActivity activity;

    IndentDetailCallback2(RefundActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int i, Header[] headers, JSONObject response) {
        Log.e("indentDetial", response.toString());
        // The JSONObject is turned back into text so fastjson can bind it to IndentDetailResponse.
        IndentDetailResponse res = JSON.parseObject(response.toString(),
                IndentDetailResponse.class);
        if (res == null || res.getCode() != 0) {
            ToastUtils.showToast(activity.context, "啊嘞 获取失败啦");
        } else {
            activity.fillIndentDetail(res);
        }
    }

    @Override
    public void onFailure(int i, Header[] headers, String s,
                          Throwable throwable) {
        super.onFailure(i, headers, s, throwable);
        ToastUtils.showToast(activity.context, "啊嘞 获取失败啦");
    }

    @Override
    public void onFailure(int i, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        // Routes JSON-bodied failures into the string overload so both failure kinds show the same
        // toast; a null body is passed on as the text "null".
        onFailure(i, headers, String.valueOf(errorResponse), throwable);
    }

}
