/*
 * Starts a new video scan on the local video list screen when run, by calling scanVideos.
 */
package cn.velletro.activity;

class VideoRefreshRunnable implements Runnable {
    final LocalVideoListsActivity activity;

    VideoRefreshRunnable(LocalVideoListsActivity localVideoListsActivity) {
        activity = localVideoListsActivity;
    }

    @Override
    public void run() {
        activity.scanVideos();
    }
}
