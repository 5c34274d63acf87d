/*
 * When the player is prepared, posts a PlayVideoRunnable built from this callback to the editor's
 * player view, reached through the EditorHolder's activity, and then starts the MediaPlayer
 * directly.
 */
package cn.velletro.util.video;

import android.media.MediaPlayer;

import org.wysaid.view.VideoPlayerGLSurfaceView;

class PlayPreparedPostCallback implements VideoPlayerGLSurfaceView.c {

    final VideoEditorActivity.EditorHolder holder;

    PlayPreparedPostCallback(VideoEditorActivity.EditorHolder editorHolder) {
        this.holder = editorHolder;
    }

    public void playPrepared(MediaPlayer mp) {
        this.holder.activity.playerView.post(new PlayVideoRunnable(this));
        mp.start();
    }
}
