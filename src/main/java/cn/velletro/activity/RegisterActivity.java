/*
 * Registers a new account with a phone number, password and SMS code. The code button checks only
 * that a phone number is entered, disables itself, starts a 60-second ResendCountDownTimer and
 * requests a code; the register button checks all three fields and posts them together with the
 * push registration id from UmengRegistrar. findView must run before setOnclickListener because
 * the latter uses the views it assigns, and onDestroy cancels the timer.
 */
package cn.velletro.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.velletro.R;
import cn.velletro.util.HttpUtils;
import cn.velletro.util.ToastUtils;
import cn.velletro.view.CustomTitleBar;

import com.loopj.android.http.RequestParams;
import com.umeng.message.UmengRegistrar;

public class RegisterActivity extends BaseActivity implements View.OnClickListener {

    private EditText phoneInput;
    private EditText vcodeInput;
    TextView vcodeBtn;
    private Button registerBtn;
    private CustomTitleBar titleBar;
    EditText passwordInput;
    ImageView eyeIcon;
    boolean passwordVisible = false;
    private TextView agreementText;

    /**
     * phone is refreshed both by checkPhoneInput and by register; getCode sends the value
     * checkPhoneInput read just before.
     */
    String phone;
    private String password;

    CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);

        findView();
        setOnclickListener();
    }

    /**
     * 控件的初始化
     */
    public void findView() {
        titleBar = (CustomTitleBar) findViewById(R.id.fragment_exercise_title);
        titleBar.setViewVisibility(View.VISIBLE, View.VISIBLE, View.GONE, View.GONE);
        titleBar.setTitleContent("注册");
        titleBar.setBackListener(new CustomTitleBar.OnBackClickListener() {
            @Override
            public void onBackClick(View v) {
                finish();
            }
        });

        phoneInput = (EditText) findViewById(R.id.phone_input);
        vcodeInput = (EditText) findViewById(R.id.id_et_register_vcode);
        vcodeBtn = (TextView) findViewById(R.id.id_tv_get_vcode);
        registerBtn = (Button) findViewById(R.id.id_btn_register);
        passwordInput = (EditText) findViewById(R.id.id_et_register_password);
        eyeIcon = (ImageView) findViewById(R.id.id_iv_eye);
        agreementText = (TextView) findViewById(R.id.id_tv_agreement);

        // Only the agreement words are coloured, but the whole text view is clickable and opens
        // the terms page.
        String html = "登录注册表示同意<font color=\"#F46C6c\">用户协议</font>";
        agreementText.setText(Html.fromHtml(html));

        // 60000 ms total with a 1000 ms interval gives up to 60 ticks.
        countDownTimer = new ResendCountDownTimer(this, 60000, 1000);

        eyeIcon.setOnClickListener(new PasswordToggleListener(this));
    }

    /**
     * 控件的监听事件
     */
    public void setOnclickListener() {
        vcodeBtn.setOnClickListener(this);
        registerBtn.setOnClickListener(this);
        agreementText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.id_tv_get_vcode:
                getCode();
                break;


            case R.id.id_btn_register:
                register();

                break;
            case R.id.id_tv_agreement:
                WebViewActivity.startWebViewActivity(this, "使用协议", "http://www.app.example/mobile/terms");
                break;
        }
    }

    /**
     * 点击获取验证码的操作
     */
    public void getCode() {
        if (checkPhoneInput()) {
            // The button is disabled before the request is sent, so repeated taps during the
            // countdown do not request more codes.
            vcodeBtn.setClickable(false);
            countDownTimer.start();

            RequestParams params = new RequestParams();
            params.put("mobile", phone);

            HttpUtils.get("http://api.app.example/V1/vcode", params, new GetCodeResponseHandler(RegisterActivity.this));
        }
    }

    /**
     * 输入账户和密码的操作
     */
    private void register() {
        phone = phoneInput.getText().toString().trim();
        password = passwordInput.getText().toString().trim();
        String vcode = vcodeInput.getText().toString().trim();

        // Fields are checked in order: phone, then password, then code. Only the first empty one
        // gets a toast and no request is sent; for example, with a phone number but no password
        // only the password prompt appears.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToast(this, "请输入手机号");
        } else if (TextUtils.isEmpty(password)) {
            ToastUtils.showToast(this, "请输入密码");
        } else if (TextUtils.isEmpty(vcode)) {
            ToastUtils.showToast(this, "请输入验证码");
        } else {
            showProgressDialog(this, null, "正在注册...");

            RequestParams params = new RequestParams();
            params.put("mmdu", phone);
            params.put("vcode", vcode);
            params.put("mmdp", password);

            // The same deviceType 1 and registration id pair is what uploadDeviceToken sends on
            // its own.
            params.put("deviceType", 1);
            params.put("deviceToken", UmengRegistrar.getRegistrationId(this));

            HttpUtils.post("http://api.app.example/V1/reg", params, new RegisterResponseHandler(this));
        }
    }

    //上传deviceToken
    final void uploadDeviceToken() {
        // Sends deviceType 1 and the current push registration id, read through the application
        // context; UmengLoginHandler handles the reply.
        RequestParams params = new RequestParams();
        params.put("deviceType", 1);
        params.put("deviceToken", UmengRegistrar.getRegistrationId(getApplicationContext()));

        HttpUtils.post("http://api.app.example/V1/token/umeng", params, new UmengLoginHandler(this));
    }

    //检查是否已输入手机号
    private boolean checkPhoneInput() {
        // Returns false only when the phone is empty. As a side effect it also refreshes the
        // stored phone and password.
        boolean valid = true;
        phone = phoneInput.getText().toString().trim();
        password = passwordInput.getText().toString().trim();

        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToast(this, "请输入手机号");
            valid = false;
        }
        return valid;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops any pending ticks from running after the activity is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

}
