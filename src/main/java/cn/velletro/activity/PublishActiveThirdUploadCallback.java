/*
 * One step of PublishActive's chained uploads. On success the URL is stored as extraImage2 and
 * uploadPerformance runs on the UI thread. On failure only the progress dialog is closed and the
 * chain stops.
 */
package cn.velletro.activity;

import com.aliyun.mbaas.oss.model.OSSException;

class PublishActiveThirdUploadCallback implements com.aliyun.mbaas.oss.callback.SaveCallback {
    final PublishActive activity;

    PublishActiveThirdUploadCallback(PublishActive activity) {
        this.activity = activity;
    }

    @Override
    public void onProgress(String url, int a, int b) {
    }

    @Override
    public void onFailure(String url, OSSException e) {
        activity.runOnUiThread(new ThirdUploadFailureRunnable(this));
    }

    @Override
    public void onSuccess(String url) {
        // Set before posting so uploadPerformance sees the new URL.
        activity.extraImage2 = url;
        activity.runOnUiThread(new ThirdUploadSuccessRunnable(this));
    }
}
