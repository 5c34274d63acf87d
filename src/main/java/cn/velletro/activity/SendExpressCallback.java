/*
 * Handles the ship-order request: code 0 shows a shipped toast, returns RESULT_OK with the order
 * type under "type" and finishes; other codes toast the server's message.
 */
package cn.velletro.activity;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import cn.velletro.bean.response.ErrorResponse;
import cn.velletro.util.ToastUtils;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

/**
 * 发货的回调
 */
class SendExpressCallback extends JsonHttpResponseHandler {

    private final RecieveOrderActivity activity;

    SendExpressCallback(RecieveOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int i, Header[] headers, JSONObject response) {
        Log.e("sendExpress", response.toString());
        ErrorResponse res = JSON.parseObject(response.toString(), ErrorResponse.class);
        if (res.getCode() == 0) {
            ToastUtils.showToast(activity.context, "已发货");
            Intent intent = new Intent();
            intent.putExtra("type", activity.orderType);
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        } else {
            ToastUtils.showToast(activity.context, res.getMsg());
        }
        // Reached after finish() too; finish only schedules the close, so the dialog still needs
        // dismissing.
        activity.closeProgressDialog();
    }

    @Override
    public void onFailure(int i, Header[] headers, String s,
                          Throwable throwable) {
        super.onFailure(i, headers, s, throwable);
        ToastUtils.showToast(activity.context, "发货失败");
        activity.closeProgressDialog();
    }

    @Override
    public void onFailure(int i, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        // JSON-bodied failures go through the string overload, which toasts and closes the dialog;
        // a null body is passed as "null".
        onFailure(i, headers, String.valueOf(errorResponse), throwable);
    }
}
