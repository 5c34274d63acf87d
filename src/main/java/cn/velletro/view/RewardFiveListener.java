/*
 * Selects the preset amount 5 in the reward popup, which moves the check icon from the previous
 * choice.
 */
package cn.velletro.view;

import android.view.View;

class RewardFiveListener implements View.OnClickListener {
    RewardFiveListener(RewardPopup rewardPopup) {
        this.popup = rewardPopup;
    }

    final RewardPopup popup;

    @Override
    public void onClick(View v) {
        popup.selectItem(5);

    }
}
