/*
 * Collects upload results for AddVIPActivity: each successful upload appends its object key to
 * uploadedImages and posts message 1 to the activity's handler, each failure posts message 0, and
 * progress reports are ignored.
 */
package cn.velletro.activity;

import com.aliyun.mbaas.oss.model.OSSException;

class AddVipUploadCallback implements com.aliyun.mbaas.oss.callback.SaveCallback {
    final AddVIPActivity activity;

    AddVipUploadCallback(AddVIPActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String objectKey) {
        // Keys are appended in the order the uploads complete, not the order they were started.
        activity.uploadedImages.add(objectKey);
        activity.handler.sendEmptyMessage(1);
    }

    @Override
    public void onProgress(String objectKey, int byteCount,
                           int totalSize) {

    }

    @Override
    public void onFailure(String objectKey, OSSException ossException) {
        activity.handler.sendEmptyMessage(0);
    }
}
