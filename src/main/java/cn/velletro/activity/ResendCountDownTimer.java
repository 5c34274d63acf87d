package cn.velletro.activity;

import android.os.CountDownTimer;

import cn.velletro.R;

/**
 * 重新发送验证码
 */
class ResendCountDownTimer extends CountDownTimer {

    private final RegisterActivity activity;
    /**
     * @param millisInFuture    The number of millis in the future from the call
     *                          to {@link #start()} until the countdown is done and
     *                          {@link #onFinish()} is called.
     * @param countDownInterval The interval along the way to receive
     *                          {@link #onTick(long)} callbacks.
     */
    ResendCountDownTimer(RegisterActivity activity,
                         long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division gives whole seconds, e.g. 59800 ms shows 59.
        activity.vcodeBtn.setText(activity.getString(R.string.resend_with_value,
                millisUntilFinished / 1000));
    }

    @Override
    public void onFinish() {
        // The button is clickable again only when the countdown ends.
        activity.vcodeBtn.setClickable(true);
        activity.vcodeBtn.setText("发送");
        activity.countDownTimer.cancel();
    }
}
