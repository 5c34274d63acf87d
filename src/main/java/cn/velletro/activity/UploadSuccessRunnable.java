/*
 * Runs on the UI thread once every image is uploaded, posting the comment with the joined image
 * URLs.
 */
package cn.velletro.activity;

class UploadSuccessRunnable implements Runnable {
    final OssUploadCallback parent;

    UploadSuccessRunnable(OssUploadCallback ossUploadResult) {
        parent = ossUploadResult;
    }

    @Override
    public void run() {
        parent.activity.postEvaluate(parent.activity.joinImageUrls());
    }
}
