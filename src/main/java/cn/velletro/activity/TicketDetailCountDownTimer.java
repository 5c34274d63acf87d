package cn.velletro.activity;

import android.os.CountDownTimer;

/**
 * Asks the server on every tick whether the ticket has been checked.
 */
class TicketDetailCountDownTimer extends CountDownTimer {
    final TicketDetailActivity activity;

    TicketDetailCountDownTimer(TicketDetailActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        activity.checkTicket();
    }

    @Override
    public void onFinish() {
    }
}
