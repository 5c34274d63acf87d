/*
 * Selects the preset amount 1 in the reward popup, which moves the check icon from the previous
 * choice.
 */
package cn.velletro.view;

import android.view.View;

class RewardOneListener implements View.OnClickListener {
    RewardOneListener(RewardPopup rewardPopup) {
        this.popup = rewardPopup;
    }

    final RewardPopup popup;

    @Override
    public void onClick(View v) {
        popup.selectItem(1);

    }
}
