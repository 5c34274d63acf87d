/*
 * Timer callback for GIF preview playback. A TimerTask runs on the timer's thread, so each frame
 * step is posted to the activity's handler.
 */
package cn.velletro.activity;

import java.util.TimerTask;

class FrameTimerTask extends TimerTask {
    final GifPreviewActivity activity;

    FrameTimerTask(GifPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.handler.post(new FrameUpdateRunnable(this));
    }
}
