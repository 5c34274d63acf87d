/*
 * Handles the recharge request: a response with code 0 yields order info, which is stored on the
 * activity and passed with its payHandler to PayUtil.payOrder; any other outcome shows the same
 * "recharge failed" toast.
 */
package cn.velletro.activity;

import android.util.Log;

import cn.velletro.bean.response.PayTicketResponse;
import cn.velletro.util.PayUtil;
import cn.velletro.util.ToastUtils;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

/**
 * 充值接口的回调
 */
class RechargeCallback extends JsonHttpResponseHandler {

    private final RechargeActivity activity;

    RechargeCallback(RechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int i, Header[] headers, JSONObject response) {
        Log.e("pay", response.toString());
        PayTicketResponse res = JSON.parseObject(response.toString(), PayTicketResponse.class);
        // A null parse is treated like a nonzero code.
        if (res != null && res.getCode() == 0) {
            // Kept on the activity as well as handed to payOrder.
            activity.orderInfo = res.getOrderInfo();
            PayUtil.payOrder(activity.orderInfo, activity.payHandler, activity);
        } else {
            ToastUtils.showToast(activity.context, "充值失败");
        }
    }

    @Override
    public void onFailure(int i, Header[] headers, String s,
                          Throwable throwable) {
        super.onFailure(i, headers, s, throwable);
        ToastUtils.showToast(activity.context, "充值失败");
    }

    @Override
    public void onFailure(int i, Header[] headers, Throwable throwable,
                          JSONObject errorResponse) {
        // Funnels JSON-bodied failures into the string overload so they toast the same way; a null
        // body is passed on as "null".
        onFailure(i, headers, String.valueOf(errorResponse), throwable);
    }
}
