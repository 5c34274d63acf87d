/*
 * Runs the code button's wait period: it is started after a code is sent (SetPayPwdVcodeHandler),
 * each tick shows the whole seconds left, and onFinish re-enables the button in the theme color,
 * undoing the lock that handler set.
 */
package cn.velletro.activity;

import android.os.CountDownTimer;

import cn.velletro.R;

/**
 * Counts down on the code button until a new code may be requested.
 */
class SetPayPwdCountDownTimer extends CountDownTimer {
    final SetPayPwdActivity activity;

    SetPayPwdCountDownTimer(SetPayPwdActivity activity, long millisInFuture, long countDownInterval) {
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
    }
}
