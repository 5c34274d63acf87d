/*
 * Preparation callback for the player view that logs once the MediaPlayer is prepared and then
 * starts playback on that player right away.
 */
package cn.velletro.util.video;

import android.media.MediaPlayer;
import android.util.Log;

import org.wysaid.view.VideoPlayerGLSurfaceView;

class PlayPreparedCallback implements VideoPlayerGLSurfaceView.c {

    final VideoEditorActivity activity;

    PlayPreparedCallback(VideoEditorActivity videoEditorActivity) {
        this.activity = videoEditorActivity;
    }

    public void playPrepared(MediaPlayer mp) {
        Log.i("wysaid", "The video is prepared to play");
        mp.start();
    }
}
