/*
 * Handles the server's reply to a ticket payment. On code 0 with payType 1 it passes the returned
 * order info to PayUtil for the external payment flow; with payType 3 it completes a balance
 * payment on the spot. Any other outcome closes the progress dialog and shows the server message
 * or a fixed failure text.
 */
package cn.velletro.activity;

import android.util.Log;

import cn.velletro.R;
import cn.velletro.bean.response.PayTicketResponse;
import cn.velletro.pay.PayManager;
import cn.velletro.util.DateFormatUtils;
import cn.velletro.util.PayUtil;
import cn.velletro.util.ToastUtils;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

class PayOrderHandler extends JsonHttpResponseHandler {

    final BuyTicketDetailActivity activity;

    PayOrderHandler(BuyTicketDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        Log.e("activity/pay", response.toString());

        PayTicketResponse payTicketResponse = JSON.parseObject(response.toString(), PayTicketResponse.class);
        if (null != payTicketResponse && payTicketResponse.getCode() == 0) {
            // This branch leaves the progress dialog open; PayResultHandler closes the dialog on
            // each message it handles.
            if (activity.payType == 1) {
                //支付宝
                activity.orderRemark = payTicketResponse.getOrderInfo();
                PayUtil.payOrder(activity.orderRemark, activity.handler, activity);
            }
            if (activity.payType == 3) {
                //余额支付
                activity.closeProgressDialog();
                // The new balance is computed here, not fetched. For example, balance 100.0 and
                // totalMoney 30.5 give 69.5 on both labels. activity.balance itself is not
                // changed.
                double amount = activity.balance - activity.totalMoney;
                activity.balanceTV.setText(activity.getString(R.string.balance_with_count, DateFormatUtils.formatDouble(amount)));
                activity.availableMoney.setText(DateFormatUtils.formatDouble(amount) + "元");
                //余额支付成功
                ToastUtils.showToast(activity.context, "支付成功");
                // Within this handler, only the balance branch notifies PayManager, and it does so
                // before finish.
                PayManager.paySuccess();
                activity.finish();
            }

        } else {
            activity.closeProgressDialog();
            // A null parse result falls back to the fixed failure text.
            ToastUtils.showToast(activity.context, null != payTicketResponse ? payTicketResponse.getMsg() : "支付失败");
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String res, Throwable t) {
        super.onFailure(statusCode, headers, res, t);
        activity.closeProgressDialog();
        ToastUtils.showToast(activity.context, "支付失败");
    }

    /**
     * JSON bodies are turned into text and handled by the string overload, so both failure paths
     * close the dialog and show the toast.
     */
    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable t, JSONObject errorResponse) {
        onFailure(statusCode, headers, String.valueOf(errorResponse), t);
    }
}
