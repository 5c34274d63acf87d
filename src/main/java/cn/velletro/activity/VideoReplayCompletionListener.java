/*
 * Rewinds a MediaPlayer to position 0 when playback completes, so it is ready to play again from
 * the beginning.
 */
package cn.velletro.activity;

import android.media.MediaPlayer;

/**
 * 播放完毕后回到开头
 */
class VideoReplayCompletionListener implements MediaPlayer.OnCompletionListener {

    final MipcaActivityCaptureActivity activity;

    VideoReplayCompletionListener(MipcaActivityCaptureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        mp.seekTo(0);
    }
}
