/*
 * Runs on the UI thread after extraImage1 is stored and starts the next upload through
 * uploadLegalId.
 */
package cn.velletro.activity;

class SecondUploadSuccessRunnable implements Runnable {
    final PublishActiveSecondUploadCallback parent;

    SecondUploadSuccessRunnable(PublishActiveSecondUploadCallback parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.activity.uploadLegalId();
    }
}
