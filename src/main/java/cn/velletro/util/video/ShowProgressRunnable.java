/*
 * Reaches the recording activity through the enclosing ProcessVideoRunnable and shows its progress
 * dialog with no title and a processing message.
 */
package cn.velletro.util.video;

class ShowProgressRunnable implements Runnable {

    final ProcessVideoRunnable processRunnable;

    ShowProgressRunnable(ProcessVideoRunnable runnable) {
        this.processRunnable = runnable;
    }

    public void run() {
        this.processRunnable.activity.showProgressDialog(this.processRunnable.activity, null, "视频处理中");
    }
}
