/*
 * When the countdown on ActiveDetailsActivity reaches zero, shows the start-live image and hides
 * both the countdown layout and the video state text.
 */
package cn.velletro.activity;

import android.view.View;

import cn.iwgang.countdownview.CountdownView;

class ActiveEndCountdownListener implements CountdownView.OnCountdownEndListener {
    final ActiveDetailsActivity activity;

    ActiveEndCountdownListener(ActiveDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEnd(CountdownView cv) {
        activity.startLiveImage.setVisibility(View.VISIBLE);
        activity.countTimeLayout.setVisibility(View.GONE);
        activity.videoStateText.setVisibility(View.GONE);
    }
}
