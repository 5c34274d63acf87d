/*
 * Screen for changing the account's mobile number or binding one, chosen by the "modify_state"
 * extra. loadArguments reads the stored number from preferences and the flag, and setupViews needs
 * both: modify mode shows the stored number masked, while bind mode hides the tip. The get-code
 * button calls one of two endpoints depending on the mode. The submit button checks both fields
 * and posts the number and code. BindMobileHandler receives the entered number along with this
 * activity, and the 60-second timer is cancelled in onDestroy.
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
import cn.velletro.util.DateFormatUtils;
import cn.velletro.util.HttpUtils;
import cn.velletro.util.PreferenceUtils;
import cn.velletro.util.ToastUtils;
import cn.velletro.view.CustomTitleBar;

import com.loopj.android.http.RequestParams;

/**
 * 修改手机号码
 * 绑定手机号码
 */
public class ModifyMobileActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.title_bar_modify_mobile) CustomTitleBar titleBar;
    @Bind(R.id.tv_tip_left) TextView stateTV;
    @Bind(R.id.tv_tip_top) TextView tipTV;
    @Bind(R.id.et_mobile) EditText mobileET;
    @Bind(R.id.et_v_code) EditText vCodeET;

    @Bind(R.id.btn_get_code) TextView codeBtn;
    @Bind(R.id.btn_ok) Button okBtn;
    CountDownTimer timer;
    String mobile;// 手机号
    boolean modifyState;// true：修改手机号，false：绑定手机号
    @Override protected void onCreate(@android.support.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_mobile);
        ActivityCollector.addActivity(this);
        ButterKnife.bind(this);
        loadArguments();
        setupViews();
    }

    private void loadArguments() {
        // Returns an empty string when no number is stored.
        mobile = PreferenceUtils.getStringSharedPerference(ActivityCollector,"mobile","");
        modifyState = getIntent().getBooleanExtra("modify_state",false);
    }

    private void setupViews() {
        if(modifyState)  {// 修改手机号
            titleBar.setTitleContent("更换手机号");
            stateTV.setText("新手机号：");
            // Only modify mode uses the stored number, passed through DateFormatUtils.hideMobile
            // before display.
            tipTV.setText("验证码已发送至手机" + DateFormatUtils.hideMobile(mobile) + "，注意查收");// 验证码已发送至手机
        } else { // 绑定手机号
            titleBar.setTitleContent("绑定手机号");
            stateTV.setText("手机号：");
            // Bind mode has no existing number to send a code to, so the tip row is hidden.
            tipTV.setVisibility(View.GONE);// 提示，验证码已经发送至手机
        }
        titleBar.setViewVisibility(0,0,View.GONE,View.GONE);
        titleBar.setBackListener(new ModifyMobileFinishListener(this));

        // 60000 ms in total at one tick per 1000 ms, the same countdown the login-password screen
        // uses.
        timer = new MobileCodeTimer(this,60 * 1000,1000);// 验证码60s倒计时
        codeBtn.setOnClickListener(this);
        okBtn.setOnClickListener(this);
    }

    @Override public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_get_code:// 获取验证码
                String mobileInput = mobileET.getText().toString();
                // In modify mode the field may be empty, since no mobile parameter is sent. Only
                // bind mode requires a typed number here.
                if(!modifyState && TextUtils.isEmpty(mobileInput)) {
                    ToastUtils.showToast(ActivityCollector,"请输入手机号");
                    return;
                }
                // Modify mode hits the wallet getVcode path with null params; bind mode hits the
                // plain vcode path with the typed number as the "mobile" parameter.
                HttpUtils.get("https://api.app.example/" + (modifyState? "V1/wallet/userWallet/getVcode" : "V1/vcode"),modifyState? null : new RequestParams("mobile",mobileInput), new MobileSendCodeHandler(this));
                break;
            case R.id.btn_ok: // 提交
                // Reuses mobileInput declared in the previous case, since all switch cases share
                // one scope; here the number is required in both modes.
                mobileInput = mobileET.getText().toString();
                String vCodeInput = vCodeET.getText().toString();
                if(TextUtils.isEmpty(mobileInput)) {
                    ToastUtils.showToast(ActivityCollector,"请输入手机号");
                    return;
                }
                // Checked after the number, so with both fields empty only the number prompt
                // appears.
                if(TextUtils.isEmpty(vCodeInput)) {
                    ToastUtils.showToast(ActivityCollector,"请输入验证码");
                    return;
                }
                showProgressDialog(this,null,"请稍候...");
                RequestParams params = new RequestParams();
                params.put("mobile",mobileInput);
                params.put("vcode",vCodeInput);
                // The handler gets the submitted number as well as this activity.
                HttpUtils.post("https://api.app.example/V1/binding/mobile/updateMobile",params,new BindMobileHandler(this,mobileInput));
                break;
        }
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        // Skips cancel when timer was never assigned, which happens if setupViews did not run.
        if(timer != null)
            timer.cancel();
    }
}
