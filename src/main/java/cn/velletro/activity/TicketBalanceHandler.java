/*
 * Loads the wallet balance shown while buying a ticket: a code 0 response stores the cash amount
 * on the activity and writes it, formatted, into the balance label and into the available money
 * label with a 元 suffix.
 */
package cn.velletro.activity;

import android.util.Log;

import cn.velletro.R;
import cn.velletro.bean.response.WalletVOResponse;
import cn.velletro.util.DateFormatUtils;
import cn.velletro.util.ToastUtils;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

class TicketBalanceHandler extends JsonHttpResponseHandler {
    final BuyTicketDetailActivity activity;

    TicketBalanceHandler(BuyTicketDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        Log.e("PayActivity", response.toString());
        WalletVOResponse moneyResponse = JSON.parseObject(response.toString(), WalletVOResponse.class);
        // Any non-zero code leaves the balance and the labels as they were, and shows no message.
        if (moneyResponse.getCode() == 0) {
            // The balance comes from the cash field, not from the wallet's total money.
            activity.balance = moneyResponse.getCash();
            activity.balanceTV.setText(activity.getString(R.string.balance_with_count, DateFormatUtils.formatDouble(activity.balance)));
            activity.availableMoney.setText(DateFormatUtils.formatDouble(activity.balance) + "元");
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
        // Both failure forms end here, since the JSON variant forwards the error object as text,
        // so every failed request shows this toast.
        ToastUtils.showToast(activity.context, "获取余额失败");
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
    }
}
