/*
 * Runs on the UI thread after extraImage2 is stored and continues with uploadPerformance.
 */
package cn.velletro.activity;

class ThirdUploadSuccessRunnable implements Runnable {
    final PublishActiveThirdUploadCallback parent;

    ThirdUploadSuccessRunnable(PublishActiveThirdUploadCallback parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.activity.uploadPerformance();
    }
}
