/*
 * Handles the reply to an order payment from PayActivity. On code 0, payType 1 stores the returned
 * orderInfo and hands it to PayUtil.payOrder with the activity's handler, while payType 3 updates
 * the shown balance, toasts success and calls back(). A nonzero code or a transport failure closes
 * the progress dialog and shows a message.
 */
package cn.velletro.activity;

import android.util.Log;

import cn.velletro.R;
import cn.velletro.bean.response.PayTicketResponse;
import cn.velletro.util.DateFormatUtils;
import cn.velletro.util.PayUtil;
import cn.velletro.util.ToastUtils;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

/**
 * 订单返回处理
 * 
 * 
 */
class PayOrderResponseHandler extends JsonHttpResponseHandler {

	final PayActivity activity;

	PayOrderResponseHandler(PayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers,
			JSONObject response) {
		Log.e("payOrder", response.toString());
		PayTicketResponse payIndentResponse=JSON.parseObject(response.toString(),PayTicketResponse.class);
		if (payIndentResponse.getCode()==0) {
			// The two payType checks are separate, so with code 0 any value other than 1 or 3 does
			// nothing further.
			if (activity.payType == 1) {
				activity.orderInfo = payIndentResponse.getOrderInfo();
				PayUtil.payOrder(activity.orderInfo,activity.handler,activity);
			}
			if (activity.payType == 3) {
				// The new balance is only displayed, not stored; with balance 50.0 and
				// orderMoneyValue 12.5 the labels are built from 37.5 while activity.balance still
				// holds 50.0.
				double currentMoney=activity.balance-activity.orderMoneyValue;
				activity.balanceTV.setText(activity.getString(R.string.balance_with_count, DateFormatUtils.formatDouble(currentMoney)));
				activity.availableMoney.setText(DateFormatUtils.formatDouble(currentMoney) + "元");
				ToastUtils.showToast(activity.context, "支付成功");
				activity.back();
			}
		}else {
			activity.closeProgressDialog();
			ToastUtils.showToast(activity.context,payIndentResponse.getMsg());
		}

	}

	@Override
	public void onFailure(int statusCode, Header[] headers,
			String responseString, Throwable throwable) {
		super.onFailure(statusCode, headers, responseString, throwable);
		activity.closeProgressDialog();
		ToastUtils.showToast(activity.context, "支付失败");

	}

	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
		onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
	}
}
