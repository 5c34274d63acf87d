/*
 * After a failed upload, clears the collected URLs so a retry counts from zero, closes the
 * progress dialog and asks the user to try again.
 */
package cn.velletro.activity;

import cn.velletro.util.ToastUtils;

/**
 * 退款，上传图片失败后的runnable
 */
class RefundUploadFailRunnable implements Runnable {

    private final RefundUploadCallback uploadCallback;
    RefundUploadFailRunnable(RefundUploadCallback uploadCallback) {
        this.uploadCallback = uploadCallback;
    }

    @Override
    public void run() {
        uploadCallback.activity.uploadedUrls.clear();
        uploadCallback.activity.closeProgressDialog();
        ToastUtils.showToast(uploadCallback.activity.context, "申请失败，请重试");
    }

}
