/*
 * Upload callback for the need form. Success adds the returned string to uploadedUrls and posts
 * message 1 to the activity's handler, failure posts message 0, and progress is ignored.
 */
package cn.velletro.activity;

import com.aliyun.mbaas.oss.model.OSSException;

class NeedUploadListener implements com.aliyun.mbaas.oss.callback.SaveCallback {
    final PublishNeedActivity activity;

    NeedUploadListener(PublishNeedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String requestId) {
        activity.uploadedUrls.add(requestId);
        activity.handler.sendEmptyMessage(1);
    }

    @Override
    public void onProgress(String requestId, int currentSize, int totalSize) {

    }

    @Override
    public void onFailure(String requestId, OSSException ossException) {
        activity.handler.sendEmptyMessage(0);
    }
}
