package cn.velletro.activity;

import android.content.Intent;

import cn.velletro.util.DialogUtils;

/**
 * Dialog callback whose confirm opens the payment-password setup screen from the ticket detail
 * activity without waiting for a result; cancel takes no action.
 */
class SetPayPwdDialogCallback implements DialogUtils.DialogCallback {
    final BuyTicketDetailActivity activity;

    SetPayPwdDialogCallback(BuyTicketDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOkClick() {
        activity.startActivity(new Intent(activity, SetPayPwdActivity.class));
    }

    @Override
    public void onCancelClick() {

    }
}
