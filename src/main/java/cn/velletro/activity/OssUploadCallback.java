/*
 * Collects the object keys of uploaded comment images. Each success adds its key to
 * uploadedImageUrls. The callback whose index equals the list size after adding schedules
 * UploadSuccessRunnable on the UI thread. Any failure schedules UploadFailRunnable, which clears
 * the list and closes the dialog.
 */
package cn.velletro.activity;

import com.aliyun.mbaas.oss.model.OSSException;

class OssUploadCallback implements com.aliyun.mbaas.oss.callback.SaveCallback {
    final IndentCommentActivity activity;
    final int index;

    OssUploadCallback(IndentCommentActivity indentCommentActivity, int position) {
        activity = indentCommentActivity;
        index = position;
    }

    @Override
    public void onSuccess(String objectKey) {
        activity.uploadedImageUrls.add(objectKey);
        if (index == activity.uploadedImageUrls.size()) {
            activity.runOnUiThread(new UploadSuccessRunnable(OssUploadCallback.this));
        }
    }

    @Override
    public void onProgress(String objectKey, int byteCount, int totalSize) {
    }

    @Override
    public void onFailure(String objectKey, OSSException ossException) {
        activity.runOnUiThread(new UploadFailRunnable(OssUploadCallback.this));
    }

}
