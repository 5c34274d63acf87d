/*
 * Handles the place-order reply for SaveOrderActivity. On code 0 it opens PayActivity with the new
 * order id, the service title and the total amount. A non-zero code or a failure keeps the user on
 * the form and shows a toast. The progress dialog is closed on success and on both failure
 * overrides.
 */
package cn.velletro.activity;

import android.content.Intent;
import android.util.Log;

import cn.velletro.bean.response.OrderResponse;
import cn.velletro.util.ToastUtils;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

class PlaceOrderHandler extends JsonHttpResponseHandler {
    final SaveOrderActivity activity;
    PlaceOrderHandler(SaveOrderActivity activity){
        this.activity = activity;
    }
    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        Log.e("placeOrder", response.toString());
        activity.closeProgressDialog();
        OrderResponse orderResponse = JSON.parseObject(response.toString(), OrderResponse.class);
        if (orderResponse.getCode() == 0) {
            Intent intent = new Intent(activity, PayActivity.class);
            intent.putExtra("indent_id", orderResponse.getIndentId());
            intent.putExtra("order_name", activity.serveTitle);
            // The total is unit price times count; for example, price 30 and count 2 give 60.
            intent.putExtra("order_money", activity.price * activity.count);
            intent.putExtra("pay_from", 1234);
            activity.startActivity(intent);
        } else {
            ToastUtils.showToast(activity.context, orderResponse.getMsg());
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        // The superclass failure handling runs first, then the toast and the dialog close.
        super.onFailure(statusCode, headers, responseString, throwable);
        ToastUtils.showToast(activity.context, "提交失败");
        activity.closeProgressDialog();
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        // JSON error bodies reuse the string failure path, so the dialog is closed in both cases.
        onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
    }
}
