/*
 * On a MediaRecorder error, tears down the activity's recorder with stop, reset and release,
 * clears the field, marks recording false and removes the pending timer tick so duration stops
 * advancing.
 */
package cn.velletro.util.video;

import android.media.MediaRecorder;

class RecorderErrorListener implements MediaRecorder.OnErrorListener {

    final RecordVideoActivity activity;

    RecorderErrorListener(RecordVideoActivity video) {
        this.activity = video;
    }

    public void onError(MediaRecorder mr, int what, int extra) {
        try {
            this.activity.recorder.stop();
        } catch (RuntimeException e) {
            // stop is not valid in the error state; reset and release still run.
        }
        this.activity.recorder.reset();
        this.activity.recorder.release();
        this.activity.recorder = null;
        this.activity.recording = false;
        this.activity.handler.removeCallbacks(this.activity.timerRunnable);
    }
}
