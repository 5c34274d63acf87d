/*
 * Relays OSS upload events from the upload to the introduction activity's handler as messages.
 * Success sends what 0 with the object key, progress sends what 2 with the current and total
 * sizes, and failure sends what 1.
 */
package cn.velletro.activity;

import android.os.Message;

import cn.velletro.util.Logger;

import com.aliyun.mbaas.oss.model.OSSException;

import com.aliyun.mbaas.oss.callback.SaveCallback;

class UploadCallback implements SaveCallback {
    final UploadRunnable parent;

    UploadCallback(UploadRunnable parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(String objectKey) {
        Logger.e("onSuccess" + objectKey);
        // Passing the key through the handler lets GifIntroHandler start publishing with the
        // uploaded object's key in obj.
        Message message = new Message();
        message.what = 0;
        message.obj = objectKey;
        parent.parent.activity.handler.sendMessage(message);
    }

    @Override
    public void onProgress(String objectKey, int currentSize, int totalSize) {
        Logger.e(currentSize + " " + totalSize);
        Message message = new Message();
        // GifIntroHandler has no case for 2, so progress messages change nothing on screen.
        message.what = 2;
        message.arg1 = currentSize;
        message.arg2 = totalSize;
        parent.parent.activity.handler.sendMessage(message);
    }

    @Override
    public void onFailure(String objectKey, OSSException ossException) {
        Message message = new Message();
        // Failure sends no key or cause, since the handler needs only what 1 to reset the screen.
        message.what = 1;
        parent.parent.activity.handler.sendMessage(message);
    }
}
