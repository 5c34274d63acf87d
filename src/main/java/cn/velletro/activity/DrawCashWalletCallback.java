/*
 * Loads the wallet balance for the withdrawal screen. A reply code of 0 stores the cash value in
 * balance, which the submit listener checks against, and displays it formatted. Other codes show
 * the server's message. On failure a toast says the balance could not be loaded, and balance keeps
 * its prior value.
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

/**
 * 请求钱包结果回调处理
 */
class DrawCashWalletCallback extends JsonHttpResponseHandler {
    final DrawCashActivity owner;

    DrawCashWalletCallback(DrawCashActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        Log.e("userWallet", response.toString( ));

        WalletVOResponse walletVOResponse = JSON.parseObject(response.toString( ), WalletVOResponse.class);
        if (walletVOResponse.getCode( ) == 0) {
            owner.balance = walletVOResponse.getCash( );
            // Only the label text is formatted; the raw value stays in balance for the amount
            // checks.
            owner.balanceTV.setText(DateFormatUtils.formatDouble(owner.balance));
        } else {
            ToastUtils.showToast(owner.context, walletVOResponse.getMsg( ));
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
        ToastUtils.showToast(owner.context, "获取余额失败");
    }
}
