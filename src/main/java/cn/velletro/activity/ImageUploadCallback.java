/*
 * Relays each image upload's outcome through EventBus as an IndexedRecord tagged with the image's
 * pageIndex, so any subscriber can react without being called from the upload callback itself.
 */
package cn.velletro.activity;

import com.aliyun.mbaas.oss.model.OSSException;

import cn.velletro.event.IndexedRecord;

import de.greenrobot.event.EventBus;

/**
 * 上传图片的回调
 */
class ImageUploadCallback implements com.aliyun.mbaas.oss.callback.SaveCallback {

    private final PublishimageActivity activity;
    private final int pageIndex;

    ImageUploadCallback(PublishimageActivity activity, int pageIndex) {
        this.activity = activity;
        this.pageIndex = pageIndex;
    }

    @Override
    public void onSuccess(String uploadFilePath) {
        // Status 1 marks success and carries the uploaded path.
        EventBus.getDefault().post(new IndexedRecord(pageIndex, 1, uploadFilePath));
    }

    @Override
    public void onProgress(String uploadFilePath, int currentSize,
                           int totalSize) {
        // Status 2 marks progress and carries a display message built from pageIndex and the
        // current and total sizes.
        EventBus.getDefault().post(new IndexedRecord(pageIndex, 2,
                "正在上传第" + pageIndex + "张图片：" + currentSize + "/" + totalSize));
    }

    @Override
    public void onFailure(String uploadFilePath, OSSException cause) {
        // Status 0 marks failure and carries the exception's message.
        EventBus.getDefault().post(
                new IndexedRecord(pageIndex, 0, cause.getMessage()));
    }

}
