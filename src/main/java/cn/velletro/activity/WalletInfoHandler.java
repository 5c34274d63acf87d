/*
 * Fills the cash screen's three wallet figures from the user wallet response: total comes from
 * money, frozen from frozen, and drawable from cash, each stored on the activity and shown through
 * formatDouble.
 */
package cn.velletro.activity;

import android.util.Log;

import cn.velletro.bean.response.WalletVOResponse;
import cn.velletro.util.DateFormatUtils;
import cn.velletro.util.ToastUtils;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

class WalletInfoHandler extends JsonHttpResponseHandler {
    final CashActivity activity;

    WalletInfoHandler(CashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        Log.e("userWallet", response.toString());
        WalletVOResponse walletVOResponse = JSON.parseObject(response.toString(), WalletVOResponse.class);
        // Code 0 means success; any other code toasts the server's msg and keeps the old figures.
        if (walletVOResponse.getCode() == 0) {
            activity.totalBalance = walletVOResponse.getMoney();
            activity.frozenBalance = walletVOResponse.getFrozen();
            activity.drawableBalance = walletVOResponse.getCash();
            activity.totalBalanceTV.setText(DateFormatUtils.formatDouble(activity.totalBalance));
            activity.frozenBalanceTV.setText(DateFormatUtils.formatDouble(activity.frozenBalance));
            activity.drawBalanceTV.setText(DateFormatUtils.formatDouble(activity.drawableBalance));
        } else {
            ToastUtils.showToast(activity.context, walletVOResponse.getMsg());
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        // Runs the library's default failure handling before showing the fixed balance-failure
        // toast.
        super.onFailure(statusCode, headers, responseString, throwable);
        ToastUtils.showToast(activity.context, "获取余额失败");
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        // Routes the JSON error variant into the string one, with the error object passed as text,
        // so both kinds of failure show the same toast.
        onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
    }
}
