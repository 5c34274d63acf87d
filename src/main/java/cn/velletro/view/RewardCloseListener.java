/*
 * Dismisses the reward popup when its cancel view is tapped. No request is sent.
 */
package cn.velletro.view;

import android.view.View;

class RewardCloseListener implements View.OnClickListener {
    RewardCloseListener(RewardPopup rewardPopup) {
        this.popup = rewardPopup;
    }

    final RewardPopup popup;

    @Override
    public void onClick(View v) {

        popup.dismiss();
    }
}
