package cn.velletro.activity;

import android.content.Intent;

import cn.velletro.util.DialogUtils;

/**
 * Dialog callback whose confirm starts the recharge screen for a result with request code 114, so
 * the ticket activity can react when it returns; cancel does nothing.
 */
class RechargeDialogCallback implements DialogUtils.DialogCallback {
    final BuyTicketDetailActivity activity;

    RechargeDialogCallback(BuyTicketDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOkClick() {
        activity.startActivityForResult(new Intent(activity, RechargeActivity.class), 114);
    }

    @Override
    public void onCancelClick() {

    }
}
