/*
 * Upload callback for the works images. Success adds the returned string to uploadedUrls and posts
 * 1 to uploadHandler, failure posts 0, and progress is ignored.
 */
package cn.velletro.activity;

import com.aliyun.mbaas.oss.model.OSSException;

class WorksUploadCallback implements com.aliyun.mbaas.oss.callback.SaveCallback {
    final PublishWorksActivity activity;

    WorksUploadCallback(PublishWorksActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String requestId) {
        // The url is added before the message is sent, so PublishWorksHandler's size check already
        // counts this image.
        activity.uploadedUrls.add(requestId);
        activity.uploadHandler.sendEmptyMessage(1);
    }

    @Override
    public void onProgress(String requestId, int currentSize, int totalSize) {

    }

    @Override
    public void onFailure(String requestId, OSSException ossException) {
        activity.uploadHandler.sendEmptyMessage(0);
    }
}
