/*
 * Runs on the UI thread after the extraImage1 upload fails and closes the progress dialog; no
 * further upload follows.
 */
package cn.velletro.activity;

class SecondUploadFailureRunnable implements Runnable {
    final PublishActiveSecondUploadCallback parent;

    SecondUploadFailureRunnable(PublishActiveSecondUploadCallback parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.activity.closeProgressDialog();
    }
}
