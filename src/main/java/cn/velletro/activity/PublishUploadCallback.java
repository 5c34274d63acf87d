/*
 * Relays OSS upload events for PublishActive to uiHandler as messages. Success sends what 0 with
 * the URL, progress sends what 2 with the two counts in arg1 and arg2, and failure sends what 1.
 * PublishUploadHandler acts only on 0 and 1.
 */
package cn.velletro.activity;

import android.os.Message;

import cn.velletro.util.Logger;

import com.aliyun.mbaas.oss.model.OSSException;

class PublishUploadCallback implements com.aliyun.mbaas.oss.callback.SaveCallback {
    final PublishActive activity;

    PublishUploadCallback(PublishActive activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String url) {
        Logger.e("onSuccess" + url);
        // A fresh Message is built for each event.
        Message message = new Message();
        message.what = 0;
        message.obj = url;
        activity.uiHandler.sendMessage(message);

    }

    @Override
    public void onProgress(String url, int a, int b) {
        Logger.e(a + " " + b);
        Message message = new Message();
        message.what = 2;
        message.arg1 = a;
        message.arg2 = b;
        activity.uiHandler.sendMessage(message);
    }

    @Override
    public void onFailure(String url, OSSException e) {
        Message message = new Message();
        message.what = 1;
        activity.uiHandler.sendMessage(message);
    }
}
