/*
 * Takes a recharge amount, posts it to the wallet pay endpoint, and reacts to an Alipay result
 * string delivered to payHandler. onCreate binds views, wires the back button, amount watcher and
 * recharge button, and builds the payment-password popup. When PayResultHandler gets message 1,
 * status 9000 calls back, which posts a TypedValue2 with the amount and 4, returns the amount as
 * the activity result and finishes. Status 8000 shows a pending-check toast, and any other status
 * shows a failure toast.
 */
package cn.velletro.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.velletro.R;
import cn.velletro.event.TypedValue2;
import cn.velletro.util.AlipayResult;
import cn.velletro.util.HttpUtils;
import cn.velletro.util.ToastUtils;
import cn.velletro.view.CustomTitleBar;
import cn.velletro.view.NumberCodeView;

import com.loopj.android.http.RequestParams;

import de.greenrobot.event.EventBus;

/**
 * 充值金额界面
 *
 */
public class RechargeActivity extends BaseActivity {

	@Bind(R.id.title_bar_recharge) CustomTitleBar titleBar;
	@Bind(R.id.et_recharge_money) EditText moneyET;
	@Bind(R.id.btn_recharge) Button rechargeBtn;
	
	private double money;
	PopupWindow passwordPopup;
	NumberCodeView passwordView;
	String orderId;
	String orderInfo;
	/**
	 * Created with no looper argument during construction, so it uses the looper of the thread
	 * that builds the activity.
	 */
	Handler payHandler = new PayResultHandler();
	
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_recharge);
		ActivityCollector.addActivity(this);
		ButterKnife.bind(this);
		initViews();
		// Builds the popup and its listeners but does not show it here.
		showPasswordPopup();	//初始化交易密码输入框
	}
	
	@SuppressLint("InflateParams")
	private void showPasswordPopup() {
		//交易密码输入框
		View popView = LayoutInflater.from(this).inflate(R.layout.popup_input_pay_password, null);
		passwordView = (NumberCodeView) popView.findViewById(R.id.numberCodeView);
		passwordView.setNumberCodeCallback(new PayCodeResultListener(this));
		passwordPopup = new PopupWindow(popView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		// Focus lets the code view take input, and the outside-touch flag together with a
		// background drawable lets a tap outside dismiss the popup; 0x0000 is fully transparent.
		passwordPopup.setFocusable(true);			//获取焦点
		passwordPopup.setOutsideTouchable(true);		//点击其他地方消失
		passwordPopup.setBackgroundDrawable(new ColorDrawable(0x0000));
		passwordPopup.setOnDismissListener(new PopupDismissListener(this));
	}
	
	private void initViews() {
		titleBar.setTitleContent("充值");
		titleBar.setViewVisibility(View.VISIBLE, View.VISIBLE, View.GONE, View.GONE);
		titleBar.setBackListener(new RechargeBackClickListener(this));
		moneyET.addTextChangedListener(new RechargeMoneyTextWatcher(this));
		rechargeBtn.setOnClickListener(new RechargeClickListener(this));
	}

	/**
	 * 请求充值
	 */
	final void requestRecharge() {
		String moneyStr = moneyET.getText().toString();
		// Only empty text is rejected here; text that is not a number, such as ".", makes
		// Double.valueOf throw NumberFormatException.
		if (TextUtils.isEmpty(moneyStr)) {
			ToastUtils.showToast(ActivityCollector, "请输入充值金额");
			return;
		}
		// Kept in a field so back can report the same amount after payment.
		money = Double.valueOf(moneyStr);
		HttpUtils.post("http://api.app.example/V1/wallet/userWallet/pay", new RequestParams("money", money), new RechargeCallback(this));
	}

	/**
	 * 界面跳转
	 */
	private void back() {
		// The amount goes out both as an EventBus event and as the "money" result extra.
		EventBus.getDefault().post(new TypedValue2(money, 4));
		Intent intent = new Intent();
		intent.putExtra("money", money);
		setResult(RESULT_OK, intent);
		finish();
	}
	
	/**
	 * Sets the whole window's alpha, from 0.0 (transparent) to 1.0 (opaque).
	 */
	public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

	@SuppressLint("HandlerLeak")
	private class PayResultHandler extends Handler {
		@Override
		public void handleMessage(Message msg) {
			// The progress dialog is closed for every message, whatever its what value.
			closeProgressDialog();
			switch (msg.what) {
			case 1: {
				AlipayResult alipayResult = new AlipayResult((String) msg.obj);
				alipayResult.getResult();
				String resultStatus = alipayResult.getResultStatus();

				// 9000 表示支付成功
				if (TextUtils.equals(resultStatus, "9000")) {
					ToastUtils.showToast(ActivityCollector, "充值成功");
					back();
				} else if (TextUtils.equals(resultStatus, "8000")) {
					// 8000 表示支付结果待确认
					ToastUtils.showToast(ActivityCollector, getString(R.string.pay_result_check));
				} else {
					ToastUtils.showToast(ActivityCollector, "充值失败");
				}

				break;
			}
			}
		}
	}

}
