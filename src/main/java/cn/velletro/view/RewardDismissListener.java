/*
 * Dismisses the reward popup when its close icon is tapped. No amount is sent.
 */
package cn.velletro.view;

import android.view.View;

class RewardDismissListener implements View.OnClickListener {
    RewardDismissListener(RewardPopup rewardPopup) {
        this.popup = rewardPopup;
    }

    final RewardPopup popup;

    @Override
    public void onClick(View v) {
        popup.dismiss();

    }
}
