/*
 * Counts finished refund image uploads in activity.uploadedUrls and, once that count reaches
 * totalCount, submits the refund on the UI thread; a failed upload runs the failure runnable
 * instead.
 */
package cn.velletro.activity;

import com.aliyun.mbaas.oss.model.OSSException;

/**
 * 退款上传图片的回调
 */
class RefundUploadCallback implements com.aliyun.mbaas.oss.callback.SaveCallback {

    final RefundActivity activity;
    private final int totalCount;

    RefundUploadCallback(RefundActivity activity, int totalCount) {
        this.activity = activity;
        this.totalCount = totalCount;
    }

    @Override
    public void onSuccess(String uploadFilePath) {
        activity.uploadedUrls.add(uploadFilePath);
        // With totalCount 3, only the third success triggers the submit.
        if (totalCount == activity.uploadedUrls.size()) {
            activity.runOnUiThread(new RefundUploadSuccessRunnable(this));
        }
    }

    @Override
    public void onProgress(String uploadFilePath, int currentSize, int totalSize) {
    }

    @Override
    public void onFailure(String uploadFilePath, OSSException cause) {
        activity.runOnUiThread(new RefundUploadFailRunnable(this));
    }

}
