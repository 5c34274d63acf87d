/*
 * Runs on the UI thread when an image upload fails, discarding the collected image keys and
 * closing the progress dialog.
 */
package cn.velletro.activity;

class UploadFailRunnable implements Runnable {
    final OssUploadCallback parent;

    UploadFailRunnable(OssUploadCallback ossUploadResult) {
        parent = ossUploadResult;
    }

    @Override
    public void run() {
        parent.activity.uploadedImageUrls.clear();
        parent.activity.closeProgressDialog();
    }
}
