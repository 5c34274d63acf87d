/*
 * Counts recording time once per second. Each run adds one to duration, updates two progress bars,
 * asks the handler to refresh the time label and reposts the activity's timerRunnable.
 */
package cn.velletro.util.video;

class RecordTimerRunnable implements Runnable {

    final RecordVideoActivity activity;

    RecordTimerRunnable(RecordVideoActivity video) {
        this.activity = video;
    }

    @Override
    public void run() {
        this.activity.duration++;
        // Seconds 1 to 10 fill the first bar, e.g. duration 7 sets it to 7.
        if (this.activity.duration < 11) {
            this.activity.pb_timestamp_must.setProgress(this.activity.duration);
            this.activity.handler.sendEmptyMessage(0);
            this.activity.handler.postDelayed(this.activity.timerRunnable, 1000);
        }else if (this.activity.duration > 10 && this.activity.duration < 301) {
            this.activity.pb_timestamp_must.setProgress(10);
            this.activity.pb_timestamp_more.setProgress(this.activity.duration - 10);
            this.activity.handler.sendEmptyMessage(0);
            this.activity.handler.postDelayed(this.activity.timerRunnable, 1000);
        } else if (this.activity.duration > 300) {
            this.activity.handler.sendEmptyMessage(1);
        }
    }
}
