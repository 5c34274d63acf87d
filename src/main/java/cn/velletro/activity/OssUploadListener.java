/*
 * Bridges the OSS save callback to UserInfoActivity's handler. Success posts a Message with what
 * set to 7 and failure posts one with what set to 8, each carrying the object key.
 * UserFaceUploadHandler handles those two codes.
 */
package cn.velletro.activity;

import android.os.Message;

import com.aliyun.mbaas.oss.callback.SaveCallback;
import com.aliyun.mbaas.oss.model.OSSException;

class OssUploadListener implements SaveCallback {
    private final UserInfoActivity activity;

    private final String objectKey;

    OssUploadListener(UserInfoActivity activity, String objectKey) {
        this.activity = activity;
        this.objectKey = objectKey;
    }

    @Override
    public void onSuccess(String arg0) {
        // Posting through the handler runs the follow-up on that handler's thread rather than
        // inside the upload callback.
        Message message = new Message();
        message.what = 7;
        message.obj = this.objectKey;
        this.activity.handler.sendMessage(message);
    }

    @Override
    public void onProgress(String arg0, int arg1, int arg2) {
    }

    @Override
    public void onFailure(String arg0, OSSException exception) {
        Message message = new Message();
        message.what = 8;
        message.obj = this.objectKey;
        this.activity.handler.sendMessage(message);
    }
}
