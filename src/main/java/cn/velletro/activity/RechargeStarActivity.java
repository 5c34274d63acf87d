/*
 * Lets the user buy wish stars by picking a preset radio button or typing a count, with the price
 * shown in a label. initViews attaches the back, radio, focus, text and pay listeners. When the
 * screen started by the pay flow returns RESULT_OK under request code 116, starCount is returned
 * as the "count" extra and the activity finishes.
 */
package cn.velletro.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.velletro.R;
import cn.velletro.view.CustomTitleBar;

/**
 * 充值许愿星界面
 *
 */
public class RechargeStarActivity extends BaseActivity {
	
	static final int MIN_STAR_COUNT = 15;

	@Bind(R.id.title_bar_recharge_star) CustomTitleBar titleBar;
	@Bind(R.id.tv_username) TextView username;
	@Bind(R.id.rg_star_group) RadioGroup starGroup;
	@Bind(R.id.rb_20_star) RadioButton twentyRadio;
	@Bind(R.id.rb_60_star) RadioButton sixtyRadio;
	@Bind(R.id.rb_100_star) RadioButton hundredRadio;
	@Bind(R.id.rb_200_star) RadioButton twoHundredRadio;
	@Bind(R.id.et_star_count) EditText countET;
	@Bind(R.id.tv_count_money) TextView moneyTV;
	@Bind(R.id.btn_pay) Button payBtn;
	
	/**
	 * This is the value returned as "count" if nothing else changes it.
	 */
	int starCount = 20;	//默认是20颗星
	
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_recharge_star);
		ActivityCollector.addActivity(this);
		ButterKnife.bind(this);
		initViews();
	}
	
	private void initViews() {
		titleBar.setTitleContent("充值许愿星");
		titleBar.setViewVisibility(View.VISIBLE, View.VISIBLE, View.GONE, View.GONE);
		titleBar.setBackListener(new RechargeStarBackClickListener(this));
		starGroup.setOnCheckedChangeListener(new StarRadioListener(this));
		countET.setOnFocusChangeListener(new StarFocusListener(this));
		countET.addTextChangedListener(new StarCountTextWatcher(this));
		payBtn.setOnClickListener(new StarPayClickListener(this));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Any other request code or result code leaves the screen open, and super is not called.
		if (requestCode == 116 && resultCode == RESULT_OK) {
			Intent intent = new Intent();
			intent.putExtra("count", starCount);
			setResult(RESULT_OK, intent);
			finish();
		}
	}

}
