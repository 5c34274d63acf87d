/*
 * When the reward dialog's spin ends, picks a random amount, stores it and writes it into the
 * input. It then stops the animation and makes both buttons clickable again.
 */
package cn.velletro.view;

import android.view.animation.Animation;

import java.util.Random;

import cn.velletro.event.SimpleAnimationListener;

class SpinAnimationListener extends SimpleAnimationListener {
    SpinAnimationListener(RewardDialog rewardDialog) {
        this.dialog = rewardDialog;
    }

    final RewardDialog dialog;

    @Override
    public void onAnimationEnd(Animation animation) {
        // nextInt(10) gives 0 to 9, so adding 1 gives 1 to 10.
        dialog.randomNumber = new Random().nextInt(10) + 1;
        dialog.numberInput.setText(dialog.randomNumber + "");
        // Clearing the animation drops the end state kept by setFillAfter.
        dialog.randomButton.clearAnimation();
        dialog.randomButton.setClickable(true);
        dialog.sureButton.setClickable(true);

    }
}
