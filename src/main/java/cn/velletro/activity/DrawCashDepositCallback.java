/*
 * Handles the server reply to a withdrawal request, closing the progress dialog on every path. A
 * code of 0 shows a success toast, posts a TypedValue2 event, returns the amount to the caller
 * with RESULT_OK and finishes. Other codes show the server's message and keep the screen open.
 * Network failures show a failure toast.
 */
package cn.velletro.activity;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import cn.velletro.bean.response.ErrorResponse;
import cn.velletro.event.TypedValue2;
import cn.velletro.util.ToastUtils;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import de.greenrobot.event.EventBus;

import org.json.JSONObject;

/**
 * 提交结果回调
 */
class DrawCashDepositCallback extends JsonHttpResponseHandler {
    final DrawCashActivity owner;

    DrawCashDepositCallback(DrawCashActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        Log.e("deposit", response.toString( ));
        owner.closeProgressDialog( );

        ErrorResponse errorResponse = JSON.parseObject(response.toString( ), ErrorResponse.class);
        if (errorResponse.getCode( ) == 0) {
            ToastUtils.showToast(owner.context, "提现成功，48小时内到账");
            Log.e("deposit", "提现金额：" + owner.drawMoney);
            // Subtracting from 0.0 makes the event carry a negative change. Withdrawing 100 posts
            // -100.0 together with the value 4.
            EventBus.getDefault( ).post(new TypedValue2(0.0 - owner.drawMoney, 4));

            Intent intent = new Intent();
            // The caller receives the withdrawn amount under the key "money".
            intent.putExtra("money", owner.drawMoney);
            owner.setResult(Activity.RESULT_OK, intent);
            owner.finish( );
        } else {
            ToastUtils.showToast(owner.context, errorResponse.getMsg( ));
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
        ToastUtils.showToast(owner.context, "提现失败");
        owner.closeProgressDialog( );
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        // JSON-error failures go through the string overload, so they also show one toast and
        // close the dialog.
        onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
    }
}
