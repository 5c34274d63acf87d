/*
 * Drives the resend countdown on BindMobileActivity's code button. Each tick shows the whole
 * seconds left, and finishing restores the button and hides the tip.
 */
package cn.velletro.activity;

import android.os.CountDownTimer;
import android.view.View;

import cn.velletro.R;

class CodeCountDownTimer extends CountDownTimer {

    final BindMobileActivity activity;

    CodeCountDownTimer(BindMobileActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division drops the fraction, so 59,700 ms left shows "59 S".
        activity.codeBtn.setText(millisUntilFinished / 1000 + " S");

    }

    @Override
    public void onFinish() {
        // Undoes what BindMobileCodeHandler did on a successful request: the button becomes
        // clickable again and gets back its label and theme colour.
        activity.codeBtn.setClickable(true);
        activity.codeBtn.setText("获取");
        activity.codeBtn.setBackgroundColor(activity.getResources().getColor(R.color.sys_theme));
        activity.countDownTimer.cancel();
        activity.tipTV.setVisibility(View.GONE);
    }
}
