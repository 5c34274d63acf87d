/*
 * Runnable that, when run, calls startRecording on the RecordVideoActivity it was built with.
 */
package cn.velletro.util.video;

class ActivityTaskRunnable implements Runnable {

    final RecordVideoActivity activity;

    ActivityTaskRunnable(RecordVideoActivity video) {
        this.activity = video;
    }

    @Override
    public void run() {
        this.activity.startRecording();
    }
}
