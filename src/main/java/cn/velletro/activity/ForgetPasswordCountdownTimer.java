/*
 * Drives the label of the verification-code button while a resend is pending: each tick shows the
 * remaining whole seconds through the resend_with_value string, and finishing makes the label
 * clickable again with its send text.
 */
package cn.velletro.activity;

import android.os.CountDownTimer;

import cn.velletro.R;

class ForgetPasswordCountdownTimer extends CountDownTimer {
    private final ForgetPasswordActivity activity;

    ForgetPasswordCountdownTimer(ForgetPasswordActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, e.g. 59,400 ms left shows 59.
        activity.getVcodeTV.setText(activity.getString(R.string.resend_with_value, millisUntilFinished / 1000));
    }

    @Override
    public void onFinish() {
        activity.getVcodeTV.setClickable(true);
        activity.getVcodeTV.setText("发送");
        activity.countDownTimer.cancel();
    }
}
