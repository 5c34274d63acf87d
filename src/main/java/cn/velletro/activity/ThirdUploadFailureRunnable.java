/*
 * Runs on the UI thread after the extraImage2 upload fails and only closes the progress dialog.
 */
package cn.velletro.activity;

class ThirdUploadFailureRunnable implements Runnable {
    final PublishActiveThirdUploadCallback parent;

    ThirdUploadFailureRunnable(PublishActiveThirdUploadCallback parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.activity.closeProgressDialog();
    }
}
