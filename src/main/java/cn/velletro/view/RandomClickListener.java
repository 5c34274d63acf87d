/*
 * Starts the reward dialog's spin. When the spin ends, a random amount is filled into the amount
 * field.
 */
package cn.velletro.view;

import android.view.View;

class RandomClickListener implements View.OnClickListener {
    RandomClickListener(RewardDialog rewardDialog) {
        this.dialog = rewardDialog;
    }

    final RewardDialog dialog;

    @Override
    public void onClick(View v) {
        dialog.spinRandom();
    }
}
