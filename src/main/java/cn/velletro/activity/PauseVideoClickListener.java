/*
 * Pauses the video and shows the play button again. It only acts once the video has been prepared,
 * so earlier taps do nothing.
 */
package cn.velletro.activity;

import android.view.View;

class PauseVideoClickListener implements View.OnClickListener {
    private final VideoDetailsActivity activity;

    PauseVideoClickListener(VideoDetailsActivity videoDetailsActivity) {
        this.activity = videoDetailsActivity;
    }

    @Override
    public void onClick(View v) {
        if (this.activity.isVideoLoaded) {
            this.activity.videoView.pause();
            this.activity.playButton.setVisibility(0);
        }
    }
}
