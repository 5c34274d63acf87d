/*
 * Handles the recording timer's messages: what 0 rewrites the time label from duration through
 * timeFormat, what 1 removes queued timer callbacks, and any other code is ignored.
 */
package cn.velletro.util.video;

import android.os.Handler;
import android.os.Message;

class TimerHandler extends Handler {

    final RecordVideoActivity activity;

    TimerHandler(RecordVideoActivity video) {
        this.activity = video;
    }

    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                this.activity.time_record.setText(this.activity.timeFormat(this.activity.duration));
                return;
            case 1:
                this.activity.handler.removeCallbacks(this.activity.timerRunnable);
                return;
            default:
                return;
        }
    }
}
