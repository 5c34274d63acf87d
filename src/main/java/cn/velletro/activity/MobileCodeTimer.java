/*
 * Drives the verification-code countdown on ModifyMobileActivity's code button. Each tick shows
 * the whole seconds left. Finishing re-enables the button, restores its text and theme colour, and
 * hides the tip.
 */
package cn.velletro.activity;

import android.os.CountDownTimer;
import android.view.View;

import cn.velletro.R;

/**
 * 验证码倒计时
 */
class MobileCodeTimer extends CountDownTimer {

    final ModifyMobileActivity activity;

    MobileCodeTimer(ModifyMobileActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Division truncates, so 4500 ms left reads "4 S".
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
