/*
 * Queues the progress dialog onto the UI thread through ShowProgressRunnable, then runs
 * mergeSegments on whichever thread executes this runnable.
 */
package cn.velletro.util.video;

class ProcessVideoRunnable implements Runnable {

    final RecordVideoActivity activity;

    ProcessVideoRunnable(RecordVideoActivity video) {
        this.activity = video;
    }

    @Override
    public void run() {
        this.activity.runOnUiThread(new ShowProgressRunnable(this));
        this.activity.mergeSegments();
    }
}
