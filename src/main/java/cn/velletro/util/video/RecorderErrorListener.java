package cn.velletro.util.video;

import android.media.MediaRecorder;

class RecorderErrorListener implements MediaRecorder.OnErrorListener {

    final RecordVideoActivity activity;

    RecorderErrorListener(RecordVideoActivity video) {
        this.activity = video;
    }

    /**
     * Teardown follows the order stop, reset, release. Nulling recorder and clearing recording
     * lets other code see that no recorder is active.
     */
    public void onError(MediaRecorder mr, int what, int extra) {
        this.activity.recorder.stop();
        this.activity.recorder.reset();
        this.activity.recorder.release();
        this.activity.recorder = null;
        this.activity.recording = false;
    }
}
