/*
 * One step of PublishActive's chained uploads. On success the URL is stored as extraImage1 and
 * uploadLegalId runs on the UI thread. On failure only the progress dialog is closed, which ends
 * the chain.
 */
package cn.velletro.activity;

import com.aliyun.mbaas.oss.model.OSSException;

class PublishActiveSecondUploadCallback implements com.aliyun.mbaas.oss.callback.SaveCallback {
    final PublishActive activity;

    PublishActiveSecondUploadCallback(PublishActive activity) {
        this.activity = activity;
    }

    @Override
    public void onProgress(String url, int a, int b) {
    }

    @Override
    public void onFailure(String url, OSSException e) {
        activity.runOnUiThread(new SecondUploadFailureRunnable(this));
    }

    @Override
    public void onSuccess(String url) {
        // Stored before the runnable is posted, so uploadLegalId can read it.
        activity.extraImage1 = url;
        activity.runOnUiThread(new SecondUploadSuccessRunnable(this));
    }
}
