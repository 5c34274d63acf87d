/*
 * Lets the user set or change a payment password after entering a verification code sent to their
 * mobile. onCreate reads the stored mobile number and two intent flags, then initViews adapts the
 * title, the masked phone hint and the password fields' input rules to those flags. onClick
 * requests a code for the code button, and for the OK button checks the three inputs before
 * posting the new password with the code; each response goes to a handler class given this
 * activity. The countdown timer built in initViews is cancelled in onDestroy.
 */
package cn.velletro.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.velletro.R;
import cn.velletro.util.DateFormatUtils;
import cn.velletro.util.HttpUtils;
import cn.velletro.util.PreferenceUtils;
import cn.velletro.util.ToastUtils;
import cn.velletro.view.CustomTitleBar;

import com.loopj.android.http.RequestParams;

public class SetPayPwdActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.title_bar_set_pay_pwd)
    CustomTitleBar titleBar;
    // 提示文本框
    @Bind(R.id.tv_mobile)
    TextView tipTV;
    // 验证码文本框
    @Bind(R.id.et_code)
    EditText codeET;
    // 支付密码文本框
    @Bind(R.id.et_new_pay_pwd)
    EditText pwdET;
    // 再次输入支付密码文本框
    @Bind(R.id.et_confirm_new_pay_pwd)
    EditText secondPwdET;

    // 获取验证码按钮
    @Bind(R.id.btn_get_code)
    TextView codeBtn;
    // 确定按钮
    @Bind(R.id.btn_ok)
    Button okBtn;

    // 电话号码
    private String mobile;
    // 是否是修改密码页面
    private boolean modifyState;
    // 密码类型是否是数字
    private boolean isPayPwd;
    // 验证码计时器
    CountDownTimer codeTimer;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_pay_pwd);
        ActivityCollector.addActivity(this);
        ButterKnife.bind(this);

        mobile = PreferenceUtils.getStringSharedPerference(ActivityCollector, "mobile", "");
        // Both flags default to false, so an intent without extras opens the "set" title with the
        // fields' layout input type.
        modifyState = getIntent().getBooleanExtra("modify_state", false);
        isPayPwd = getIntent().getBooleanExtra("is_pay_pwd", false);

        initViews();
    }

    private void initViews() {
        // 动态设置标题
        if (modifyState) titleBar.setTitleContent("修改支付密码");
        else titleBar.setTitleContent("设置支付密码");

        // 设置title，只保留返回键
        titleBar.setViewVisibility(View.VISIBLE, View.VISIBLE, View.GONE, View.GONE);
        titleBar.setBackListener(new SetPayPwdCloseListener(this));

        // 提示验证码已发送到的手机号（部分隐藏）
        tipTV.setText("验证码已发送至 "
                + DateFormatUtils.hideMobile(mobile) + "，注意查收");

        // 限制密码输入的长度为6
        pwdET.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        secondPwdET.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});

        // 如果支付密码是数字，则手机应该显示数字输入法
        if (isPayPwd) {
            pwdET.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
            secondPwdET.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
            // TYPE_CLASS_NUMBER brings up the digit keyboard and limits entry to digits; without
            // the flag the fields keep the input type from the layout.
            pwdET.setInputType(InputType.TYPE_CLASS_NUMBER);
            secondPwdET.setInputType(InputType.TYPE_CLASS_NUMBER);
        }

        // 验证码计时器
        codeTimer = new SetPayPwdCountDownTimer(this, 60000L, 1000L);

        codeBtn.setOnClickListener(this);
        okBtn.setOnClickListener(this);
    }

    /**
     * 点击获取验证码，或点击确定开始设置密码
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_get_code:
                showProgressDialog(this, null, "正在发送...");
                // The request carries no parameters; its response goes to SetPayPwdVcodeHandler,
                // which is given this activity.
                HttpUtils.get("http://api.service.example/V1/wallet/userWallet/getVcode", new SetPayPwdVcodeHandler(this));
                break;
            case R.id.btn_ok:
                // The code is not trimmed while both passwords are, so a code of only spaces
                // passes the empty check but a password of only spaces is rejected as empty.
                String code = codeET.getText().toString();
                String pwd = pwdET.getText().toString().trim();
                String secondPwd = secondPwdET.getText().toString().trim();

                // Checks run in order and stop at the first failure, so the user sees one toast at
                // a time: code, new password, confirmation, then mismatch.
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.showToast(ActivityCollector, "请输入验证码");
                    return;
                }
                if (TextUtils.isEmpty(pwd)) {
                    ToastUtils.showToast(ActivityCollector, "请输入新密码");
                    return;
                }
                if (TextUtils.isEmpty(secondPwd)) {
                    ToastUtils.showToast(ActivityCollector, "请确认新密码");
                    return;
                }
                // Compares content, so "123456" against "123465" stops here and nothing is sent.
                if (!TextUtils.equals(pwd, secondPwd)) {
                    ToastUtils.showToast(ActivityCollector, "两次密码不一致");
                    return;
                }
                showProgressDialog(this, null, "请稍候...");
                RequestParams params = new RequestParams();
                // Sends the trimmed first password, equal to the second after the check above,
                // with the untrimmed code.
                params.put("passWord", pwd);
                params.put("vCode", code);
                HttpUtils.post("http://api.service.example/V1/wallet/userWallet/resetPayPass", params, new SetPayPwdResetHandler(this));
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // codeTimer is assigned in initViews during onCreate, so it exists here; cancelling stops
        // a running countdown from ticking on after the screen is gone.
        codeTimer.cancel();
    }
}
