/*
 * Posted to the UI thread when video preparation throws, and shows a short toast saying the video
 * could not be played.
 */
package cn.velletro.activity;

import android.widget.Toast;

class PlayErrorRunnable implements Runnable {
    final VideoPrepareRunnable runnable;

    PlayErrorRunnable(VideoPrepareRunnable videoPrepareRunnable) {
        this.runnable = videoPrepareRunnable;
    }

    @Override
    public void run() {
        Toast.makeText(this.runnable.clickListener.activity, "播放视频异常", 0).show();
    }
}
