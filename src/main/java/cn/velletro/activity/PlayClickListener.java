/*
 * Starts playback from the play button once the video detail has loaded. A video that is already
 * prepared starts at once and its thumbnail is hidden. Otherwise a progress bar shows and
 * VideoPrepareRunnable prepares and starts the video on a new thread.
 */
package cn.velletro.activity;

import android.view.View;

class PlayClickListener implements View.OnClickListener {
    /**
     * Package-visible so VideoPrepareRunnable and the UI runnables it posts can reach the
     * activity.
     */
    final VideoDetailsActivity activity;

    PlayClickListener(VideoDetailsActivity videoDetailsActivity) {
        this.activity = videoDetailsActivity;
    }

    @Override
    public void onClick(View v) {
        if (this.activity.videoDetail != null) {
            this.activity.playButton.setVisibility(8);
            this.activity.isPlaying = true;
            if (this.activity.isVideoLoaded) {
                this.activity.videoView.start();
                this.activity.thumbnailView.setVisibility(8);
                return;
            }
            this.activity.progressBar.setVisibility(0);
            new Thread(new VideoPrepareRunnable(this)).start();
        }
    }
}
