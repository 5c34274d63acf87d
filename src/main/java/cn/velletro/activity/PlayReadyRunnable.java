/*
 * Posted to the UI thread once the video has been prepared. It hides both the progress bar and the
 * thumbnail.
 */
package cn.velletro.activity;

class PlayReadyRunnable implements Runnable {
    final VideoPrepareRunnable runnable;

    PlayReadyRunnable(VideoPrepareRunnable videoPrepareRunnable) {
        this.runnable = videoPrepareRunnable;
    }

    @Override
    public void run() {
        this.runnable.clickListener.activity.progressBar.setVisibility(8);
        this.runnable.clickListener.activity.thumbnailView.setVisibility(8);
    }
}
