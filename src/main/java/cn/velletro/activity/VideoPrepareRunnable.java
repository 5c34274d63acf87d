/*
 * Runs on the background thread started by PlayClickListener. It sets the video URL, enables
 * looping, prepares the player and marks it loaded. It then has the UI thread hide the progress
 * bar and thumbnail, and starts playback. Any exception instead posts an error toast to the UI
 * thread.
 */
package cn.velletro.activity;

class VideoPrepareRunnable implements Runnable {
    final PlayClickListener clickListener;

    VideoPrepareRunnable(PlayClickListener playClickListener) {
        this.clickListener = playClickListener;
    }

    @Override
    public void run() {
        try {
            this.clickListener.activity.videoView.setDataSource(this.clickListener.activity.videoDetail.getVideoUrl());
            this.clickListener.activity.videoView.setLooping(true);
            this.clickListener.activity.videoView.prepare();
            // The flag is set before playback starts, so later play and pause taps use the
            // prepared video instead of preparing it again.
            this.clickListener.activity.isVideoLoaded = true;
            this.clickListener.activity.runOnUiThread(new PlayReadyRunnable(this));
            this.clickListener.activity.videoView.start();
        } catch (Exception e) {
            this.clickListener.activity.runOnUiThread(new PlayErrorRunnable(this));
        }
    }
}
