/*
 * Runs the verification-code countdown on ModifyLoginPwdActivity's code button. Each tick shows
 * the whole seconds left. When time runs out it restores the button's text, theme colour and
 * clickability and hides the tip.
 */
package cn.velletro.activity;

import android.os.CountDownTimer;
import android.view.View;

import cn.velletro.R;

/**
 * 验证码倒计时
 */
class LoginPwdCodeTimer extends CountDownTimer {

    final ModifyLoginPwdActivity activity;

    LoginPwdCodeTimer(ModifyLoginPwdActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 59999 ms left shows "59 S".
        activity.codeBtn.setText(millisUntilFinished / 1000 + " S");
    }

    @Override
    public void onFinish() {
        activity.codeBtn.setClickable(true);
        activity.codeBtn.setText("获取");
        activity.codeBtn.setBackgroundColor(activity.getResources().getColor(R.color.sys_theme));
        activity.timer.cancel();
        activity.tipTV.setVisibility(View.GONE);
    }
}
