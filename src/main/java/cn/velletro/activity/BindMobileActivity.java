/*
 * Binds a phone number: the user enters a number, requests a verification code, then submits the
 * number and the code together. Both buttons share onClick, which checks the number first. The
 * code button only sends a code request, and its handler receives the number. The OK button also
 * needs a code; it shows a progress dialog and posts the binding. A 60-second CountDownTimer is
 * created in onCreate and cancelled on destroy.
 */
package cn.velletro.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.velletro.R;
import cn.velletro.util.HttpUtils;
import cn.velletro.util.ToastUtils;
import cn.velletro.view.CustomTitleBar;

import com.loopj.android.http.RequestParams;

/**
 * 绑定手机号（与更换手机号同一布局），成功后返回 "mobile"
 */
public class BindMobileActivity extends BaseActivity implements View.OnClickListener {
    private EditText mobileET;
    private EditText vCodeET;
    TextView codeBtn;// 获取验证码
    TextView tipTV;// 提示：验证码已发送
    CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_mobile);
        // ActivityCollector is this screen itself, so this call registers the screen in the
        // application's activity list.
        ActivityCollector.addActivity(this);

        CustomTitleBar titleBar = (CustomTitleBar) findViewById(R.id.title_bar_modify_mobile);
        titleBar.setTitleContent("绑定手机号");
        // 0 equals View.VISIBLE, so the first two views of the title bar are shown.
        titleBar.setViewVisibility(0, 0, View.GONE, View.GONE);
        titleBar.setBackListener(new BindMobileCloseListener(this));
        ((TextView) findViewById(R.id.tv_tip_left)).setText("手机号：");
        tipTV = (TextView) findViewById(R.id.tv_tip_top);
        tipTV.setVisibility(View.GONE);
        mobileET = (EditText) findViewById(R.id.et_mobile);
        vCodeET = (EditText) findViewById(R.id.et_v_code);
        codeBtn = (TextView) findViewById(R.id.btn_get_code);

        countDownTimer = new CodeCountDownTimer(this, 60 * 1000, 1000);// 验证码60s倒计时
        codeBtn.setOnClickListener(this);
        findViewById(R.id.btn_ok).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        String mobile = mobileET.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.showToast(this, "请输入手机号");
            return;
        }
        // Any click that is not the code button is treated as the OK button and falls through to
        // the submit path below.
        if (v.getId() == R.id.btn_get_code) {
            HttpUtils.get("https://api.app.example/V1/vcode", new RequestParams("mobile", mobile), new BindMobileCodeHandler(this, mobile));
            return;
        }
        String vCode = vCodeET.getText().toString().trim();
        if (TextUtils.isEmpty(vCode)) {
            ToastUtils.showToast(this, "请输入验证码");
            return;
        }
        showProgressDialog(this, null, "请稍候...");
        RequestParams params = new RequestParams();
        params.put("mobile", mobile);
        params.put("vcode", vCode);
        HttpUtils.post("https://api.app.example/V1/binding/mobile/all", params, new BindMobileSubmitHandler(this, mobile));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so that it no longer runs after the screen is gone.
        countDownTimer.cancel();
    }
}
