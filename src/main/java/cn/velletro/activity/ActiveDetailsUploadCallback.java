/*
 * Records the outcome of a storage upload for ActiveDetailsActivity: a success appends the
 * returned URL to uploadedImageUrls and sends message 1 to uiHandler, a failure sends message 0,
 * and progress reports are ignored.
 */
package cn.velletro.activity;

import com.aliyun.mbaas.oss.model.OSSException;

class ActiveDetailsUploadCallback implements com.aliyun.mbaas.oss.callback.SaveCallback {
    private final ActiveDetailsActivity activity;

    ActiveDetailsUploadCallback(ActiveDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String url) {
        activity.uploadedImageUrls.add(url);
        activity.uiHandler.sendEmptyMessage(1);
    }

    @Override
    public void onProgress(String url, int current, int total) {
    }

    @Override
    public void onFailure(String url, OSSException e) {
        activity.uiHandler.sendEmptyMessage(0);
    }
}
