/*
 * Runs on the UI thread after the extraImage3 upload fails and closes the progress dialog, so
 * pushToServer is never reached.
 */
package cn.velletro.activity;

class UploadFailureDismissRunnable implements Runnable {
    final PublishActiveUploadCallback parent;

    UploadFailureDismissRunnable(PublishActiveUploadCallback parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.activity.closeProgressDialog();
    }
}
