/*
 * Submits the refund with every uploaded image URL joined into one value by joinUploadedUrls, once
 * RefundUploadCallback has posted it to the UI thread.
 */
package cn.velletro.activity;

/**
 * 退款，上传图片成功后的runnable
 */
class RefundUploadSuccessRunnable implements Runnable {

    private final RefundUploadCallback uploadCallback;

    RefundUploadSuccessRunnable(RefundUploadCallback uploadCallback) {
        this.uploadCallback = uploadCallback;
    }

    @Override
    public void run() {
        uploadCallback.activity.submitRefund(uploadCallback.activity.joinUploadedUrls());
    }

}
