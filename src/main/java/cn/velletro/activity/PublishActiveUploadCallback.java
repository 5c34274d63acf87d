/*
 * Last step of PublishActive's chained uploads. On success the URL is stored as extraImage3 and
 * pushToServer runs on the UI thread. On failure the progress dialog is closed and nothing is
 * sent.
 */
package cn.velletro.activity;

import com.aliyun.mbaas.oss.model.OSSException;

class PublishActiveUploadCallback implements com.aliyun.mbaas.oss.callback.SaveCallback {
    final PublishActive activity;

    PublishActiveUploadCallback(PublishActive activity) {
        this.activity = activity;
    }

    @Override
    public void onProgress(String url, int a, int b) {
    }

    @Override
    public void onFailure(String url, OSSException e) {
        activity.runOnUiThread(new UploadFailureDismissRunnable(this));
    }

    @Override
    public void onSuccess(String url) {
        // Assigned before posting so pushToServer includes this URL.
        activity.extraImage3 = url;
        activity.runOnUiThread(new PushToServerRunnable(this));
    }
}
