/*
 * Turns upload result messages into activity state. Message 0 closes the progress dialog and
 * clears both the upload flag and the image URL. Message 1 sets the flag and proceeds to create
 * the society.
 */
package cn.velletro.activity;

import android.os.Handler;
import android.os.Message;

/**
 * 图片上传结果处理
 */
class CreateSocietyHandler extends Handler {
    final CreateSocietyActivity owner;

    CreateSocietyHandler(CreateSocietyActivity owner) {
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                owner.closeProgressDialog( );
                // With the flag false after a failure, the next submit uploads the image again
                // instead of creating directly.
                owner.uploadInProgress = false;
                owner.imageUrl = "";
                break;
            case 1:
                // Once true, the submit listener calls createSociety directly on later submits and
                // skips uploading.
                owner.uploadInProgress = true;
                owner.createSociety( );
                break;
            default:
                break;
        }
    }
}
