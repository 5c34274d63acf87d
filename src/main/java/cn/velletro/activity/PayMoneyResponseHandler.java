/*
 * Loads the wallet balance for PayActivity. A JSON reply is parsed into WalletVOResponse. With
 * code 0 the cash value is stored in activity.balance and written to two labels; a nonzero code
 * changes nothing, and a transport failure shows a toast.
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

/**
 * 获取余额返回处理
 * 
 * 
 */
class PayMoneyResponseHandler extends JsonHttpResponseHandler {

	final PayActivity activity;

	PayMoneyResponseHandler(PayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers,
			JSONObject response) {
		Log.e("PayActivity", response.toString());
		WalletVOResponse moneyResponse=JSON.parseObject(response.toString(),WalletVOResponse.class);
		if(moneyResponse.getCode()==0){
			// balance is the value PayClickListener compares with orderMoneyValue and
			// PayOrderResponseHandler subtracts from, so until this runs those steps see whatever
			// balance held before.
			activity.balance=moneyResponse.getCash();
			activity.balanceTV.setText(activity.getString(R.string.balance_with_count,
					DateFormatUtils.formatDouble(activity.balance)));
			activity.availableMoney.setText(DateFormatUtils.formatDouble(activity.balance) + "元");
		}
	}

	@Override
	public void onFailure(int statusCode, Header[] headers,
			String responseString, Throwable throwable) {
		super.onFailure(statusCode, headers, responseString, throwable);
        ToastUtils.showToast(activity.context, "获取余额失败");
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
		// String.valueOf gives "null" for a missing error body, so the toast still appears.
		onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
	}
}
