/*
 * When the player view hands over its MediaPlayer for setup, attaches a BufferingUpdateListener
 * built with that same player so the listener can later detach itself.
 */
package cn.velletro.util.video;

import android.media.MediaPlayer;

import org.wysaid.view.VideoPlayerGLSurfaceView;

class PlayerInitCallback implements VideoPlayerGLSurfaceView.d {

    final VideoEditorActivity activity;

    PlayerInitCallback(VideoEditorActivity videoEditorActivity) {
        this.activity = videoEditorActivity;
    }

    public void initPlayer(MediaPlayer mp) {
        mp.setOnBufferingUpdateListener(new BufferingUpdateListener(this, mp));
    }
}
