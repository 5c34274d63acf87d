/*
 * Resets a forgotten password by SMS code, using the register layout relabelled and stripped of
 * register-only views. Both clickable views, the get-code label and the reset button, go through
 * onClick, which first requires a phone number. The label starts a 60-second countdown and
 * requests a code; the button checks code and password and posts the reset. uploadDeviceToken
 * posts the Umeng registration id with device type 1, and onDestroy stops the countdown.
 */
package cn.velletro.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import cn.velletro.R;
import cn.velletro.util.HttpUtils;
import cn.velletro.util.ToastUtils;
import cn.velletro.view.CustomTitleBar;

import com.loopj.android.http.RequestParams;
import com.umeng.message.UmengRegistrar;

/**
 * 忘记密码：短信验证码重置密码后直接登录（与注册页同一布局）
 */
public class ForgetPasswordActivity extends BaseActivity implements View.OnClickListener {
    private EditText phoneInput;
    private EditText vcodeInput;
    private EditText passwordInput;
    TextView getVcodeTV;
    CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ActivityCollector.addActivity(this);

        CustomTitleBar titleBar = (CustomTitleBar) findViewById(R.id.fragment_exercise_title);
        titleBar.setViewVisibility(View.VISIBLE, View.VISIBLE, View.GONE, View.GONE);
        titleBar.setTitleContent("找回密码");
        titleBar.setBackListener(new ForgetPasswordCloseListener(this));

        phoneInput = (EditText) findViewById(R.id.phone_input);
        vcodeInput = (EditText) findViewById(R.id.id_et_register_vcode);
        passwordInput = (EditText) findViewById(R.id.id_et_register_password);
        passwordInput.setHint("请输入新密码");
        getVcodeTV = (TextView) findViewById(R.id.id_tv_get_vcode);
        Button resetBtn = (Button) findViewById(R.id.id_btn_register);
        resetBtn.setText("重置密码");
        // The register layout's eye toggle and agreement belong to registering only.
        findViewById(R.id.id_iv_eye).setVisibility(View.GONE);
        findViewById(R.id.id_tv_agreement).setVisibility(View.GONE);

        // 60000 ms in total with a 1000 ms interval gives about 60 ticks; the timer object
        // receives this activity.
        countDownTimer = new ForgetPasswordCountdownTimer(this, 60000, 1000);
        getVcodeTV.setOnClickListener(this);
        resetBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Checked before the view id, so an empty phone blocks both getting a code and resetting.
        String phone = phoneInput.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToast(this, "请输入手机号");
            return;
        }
        if (v.getId() == R.id.id_tv_get_vcode) {
            // The label stays unclickable until the countdown finishes.
            getVcodeTV.setClickable(false);
            // The countdown starts before the code request is even sent.
            countDownTimer.start();
            showProgressDialog(this, null, "请稍候...");
            HttpUtils.get("http://api.app.example/V1/vcode", new RequestParams("mobile", phone), new ForgetPasswordCodeCallback(this));
            return;
        }
        String vcode = vcodeInput.getText().toString().trim();
        String password = passwordInput.getText().toString().trim();
        // The code is checked before the password, so with both empty only the code prompt shows.
        // Because of trim, a password of spaces counts as empty and outer spaces are never sent.
        if (TextUtils.isEmpty(vcode)) {
            ToastUtils.showToast(this, "请输入验证码");
        } else if (TextUtils.isEmpty(password)) {
            ToastUtils.showToast(this, "请输入新密码");
        } else {
            showProgressDialog(this, null, "正在重置...");
            RequestParams params = new RequestParams();
            params.put("mobile", phone);
            params.put("vcode", vcode);
            params.put("passWord", password);
            HttpUtils.post("http://api.app.example/V1/password/reset", params, new ForgetPasswordResetCallback(this));
        }
    }

    //上传deviceToken，成功后进入首页
    final void uploadDeviceToken() {
        RequestParams params = new RequestParams();
        params.put("deviceType", 1);
        // The id comes from the Umeng registrar for the application context and is sent with the
        // fixed device type 1.
        params.put("deviceToken", UmengRegistrar.getRegistrationId(getApplicationContext()));
        HttpUtils.post("http://api.app.example/V1/token/umeng", params, new ForgetPasswordLoginCallback(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here stops ticks from reaching this activity after it is destroyed.
        countDownTimer.cancel();
    }
}
