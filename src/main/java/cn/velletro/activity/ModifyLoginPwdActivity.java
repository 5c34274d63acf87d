/*
 * Screen for setting or changing the login password with an SMS code sent to the mobile number
 * passed in the intent. onCreate reads the "mobile" and "modify_state" extras before setupViews,
 * which uses both for the title and the tip text. The get-code button requests a code. The confirm
 * button checks the code and the two password fields locally, shows a progress dialog and posts
 * the new password with the code. Replies go to handler objects that receive this activity, and
 * the 60-second timer made in setupViews is cancelled in onDestroy.
 */
package cn.velletro.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.velletro.R;
import cn.velletro.util.HttpUtils;
import cn.velletro.util.ToastUtils;
import cn.velletro.view.CustomTitleBar;

import com.loopj.android.http.RequestParams;

/**
 * 修改或设置登录密码
 */
public class ModifyLoginPwdActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.title_bar_modify_login_pwd) CustomTitleBar titleBar;
    @Bind(R.id.tv_mobile) TextView tipTV;// 提示：验证码已发送
    @Bind(R.id.et_code) EditText codeET;//输入验证码
    @Bind(R.id.et_new_pay_pwd) EditText pwdET;// 输入新密码
    @Bind(R.id.et_confirm_new_pay_pwd) EditText secondPwdET;// 再次输入新密码
    @Bind(R.id.btn_get_code) TextView codeBtn;// 获取验证码
    @Bind(R.id.btn_ok) Button okBtn;// 确定
    CountDownTimer timer;
    private boolean modifyState;// 用于判断是设置登录密码还是修改登录密码
    private String mobile;// 手机号码
    @Override protected void onCreate(@android.support.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_login_pwd);
        ActivityCollector.addActivity(this);
        // Must follow setContentView, since binding looks the views up in the inflated layout;
        // every later use of the @Bind fields depends on it.
        ButterKnife.bind(this);
        mobile = getIntent().getStringExtra("mobile");
        // A missing extra gives false, which selects the set-password title.
        modifyState = getIntent().getBooleanExtra("modify_state",false);
        setupViews();
    }

    private void setupViews() {
        if(modifyState) { // 修改登录密码
            titleBar.setTitleContent("修改登录密码");
        } else { // 设置登录密码
            titleBar.setTitleContent("设置登录密码");
        }
        // 0 is the value of View.VISIBLE, so the first two title-bar items stay shown and the last
        // two are hidden.
        titleBar.setViewVisibility(0,0,View.GONE,View.GONE);
        titleBar.setBackListener(new ModifyLoginPwdFinishListener(this));

        // If the intent has no "mobile" extra, string concatenation puts the text null in the tip.
        tipTV.setText("验证码已发送至 " + mobile + "，注意查收");// 提示：验证码已发送
        // 60 * 1000 = 60000 ms in total with a tick every 1000 ms, so up to 60 ticks; the timer is
        // given this activity.
        timer = new LoginPwdCodeTimer(this,60 * 1000,1000);// 验证码60s倒计时
        codeBtn.setOnClickListener(this);
        okBtn.setOnClickListener(this);
    }

    @Override public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_get_code:// 获取验证码
                // Sends no parameters; the handler gets this activity so it can act on the reply.
                HttpUtils.get("https://api.app.example/V1/wallet/userWallet/getVcode",new LoginPwdSendCodeHandler(this));
                break;
            case R.id.btn_ok:// 确定
                String code = codeET.getText().toString();
                // Both passwords are trimmed, so surrounding spaces neither count as input nor
                // make two otherwise equal entries differ; the code is used as typed.
                String newPwd = pwdET.getText().toString().trim();
                String confirmPwd = secondPwdET.getText().toString().trim();
                // Checks run in order and stop at the first failure, so only one toast shows: with
                // both code and password empty, only the code prompt appears.
                if(TextUtils.isEmpty(code)) {
                    ToastUtils.showToast(ActivityCollector,"请输入验证码");
                    return;
                }
                if(TextUtils.isEmpty(newPwd)) {
                    ToastUtils.showToast(ActivityCollector,"请输入新密码");
                    return;
                }
                if(TextUtils.isEmpty(confirmPwd)) {
                    ToastUtils.showToast(ActivityCollector,"请确认新密码");
                    return;
                }
                // Compared after trimming, so "abc " and "abc" count as equal.
                if(!TextUtils.equals(newPwd,confirmPwd)) {
                    ToastUtils.showToast(ActivityCollector,"两次密码不一致");
                    return;
                }
                // Shown only once every local check has passed, right before the request is sent.
                showProgressDialog(this,null,"请稍候...");
                RequestParams params = new RequestParams();
                params.put("passWord",newPwd);
                params.put("vCode",code);
                HttpUtils.post("https://api.app.example/V1/password/update/mobile",params,new ResetPayPassHandler(this));
                break;
        }
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        // Stops any countdown still running so it cannot tick after the activity is destroyed.
        timer.cancel();
    }
}
