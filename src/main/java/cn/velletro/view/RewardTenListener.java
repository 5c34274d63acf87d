/*
 * Selects the preset amount 10 in the reward popup, which moves the check icon from the previous
 * choice.
 */
package cn.velletro.view;

import android.view.View;

class RewardTenListener implements View.OnClickListener {
    RewardTenListener(RewardPopup rewardPopup) {
        this.popup = rewardPopup;
    }

    final RewardPopup popup;

    @Override
    public void onClick(View v) {
        popup.selectItem(10);

    }
}
