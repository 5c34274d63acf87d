/*
 * Logs each buffering progress report from a MediaPlayer and, once buffering reaches 100 percent,
 * removes itself from the player it was built with so no further reports are delivered.
 */
package cn.velletro.util.video;

import android.media.MediaPlayer;
import android.util.Log;

class BufferingUpdateListener implements MediaPlayer.OnBufferingUpdateListener {

    final PlayerInitCallback initCallback;
    final MediaPlayer player;

    BufferingUpdateListener(PlayerInitCallback playerInitCallback, MediaPlayer mediaPlayer) {
        this.initCallback = playerInitCallback;
        this.player = mediaPlayer;
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        Log.i("wysaid", "Buffer update: " + percent);

        if (percent == 100) {
            Log.i("wysaid", "缓冲完毕!");
            // Uses the stored player rather than mp; PlayerInitCallback passes the same player to
            // both.
            player.setOnBufferingUpdateListener(null);
        }
    }
}
