/*
 * Cover upload callback that reports back through the activity's handler. Success stores the
 * returned URL and sends message 1, and failure sends message 0. Progress reports are ignored.
 */
package cn.velletro.activity;

import com.aliyun.mbaas.oss.callback.SaveCallback;
import com.aliyun.mbaas.oss.model.OSSException;

/**
 * 上传云端结果回调
 */
class CreateSocietyUploadCallback implements SaveCallback {
    final CreateSocietyActivity owner;

    CreateSocietyUploadCallback(CreateSocietyActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(String url) {
        // Stored before message 1 is sent, so imageUrl is already set when that message is
        // handled.
        owner.imageUrl = url;
        owner.handler.sendEmptyMessage(1);
    }

    @Override
    public void onProgress(String key, int currentSize, int totalSize) {

    }

    @Override
    public void onFailure(String s, OSSException e) {
        owner.handler.sendEmptyMessage(0);
    }
}
