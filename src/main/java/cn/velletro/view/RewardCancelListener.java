/*
 * Handles the reward dialog's back button. It dismisses the dialog first, then reports to the
 * callback with payed(false).
 */
package cn.velletro.view;

import android.view.View;

class RewardCancelListener implements View.OnClickListener {
    RewardCancelListener(RewardDialog rewardDialog, RewardDialog.PayCallback payCallback) {
        this.dialog = rewardDialog;
        this.callback = payCallback;
    }

    final RewardDialog dialog;
    final RewardDialog.PayCallback callback;

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        callback.payed(false);
    }
}
