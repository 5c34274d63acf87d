/*
 * Countdown for AddVIPActivity's code button. Each tick shows the remaining whole seconds; on
 * finish the button becomes clickable again, is relabelled and takes the theme color.
 */
package cn.velletro.activity;

import android.os.CountDownTimer;

import cn.velletro.R;

class VipCodeCountDownTimer extends CountDownTimer {

    final AddVIPActivity activity;

    VipCodeCountDownTimer(final AddVIPActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division rounds down, e.g. 59999 ms remaining shows "59 S".
        activity.codeBtn.setText((millisUntilFinished / 1000) + " S");
    }

    @Override
    public void onFinish() {
        activity.codeBtn.setClickable(true);
        activity.codeBtn.setText("获取");
        activity.codeBtn.setBackgroundColor(activity.getResources().getColor(R.color.sys_theme));
        //停止发送消息
        activity.countDownTimer.cancel();
    }
}
