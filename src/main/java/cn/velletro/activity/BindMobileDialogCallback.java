/*
 * Dialog callback for the ticket detail screen: confirming opens the mobile-binding screen, and
 * cancelling takes no action.
 */
package cn.velletro.activity;

import android.content.Intent;

import cn.velletro.util.DialogUtils;

class BindMobileDialogCallback implements DialogUtils.DialogCallback {
    final BuyTicketDetailActivity activity;

    BindMobileDialogCallback(BuyTicketDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOkClick() {
        activity.startActivity(new Intent(activity, BindMobileActivity.class));
    }

    @Override
    public void onCancelClick() {

    }
}
