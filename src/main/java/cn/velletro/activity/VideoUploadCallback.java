/*
 * OSS save callback for the video upload that turns each event into a Message for the activity's
 * handler. It sends what 0 after storing the object key in videoUrl, what 2 with the current and
 * total counts in arg1 and arg2, and what 1 on failure.
 */
package cn.velletro.activity;

import android.os.Message;
import android.util.Log;

import cn.velletro.util.Logger;

import com.aliyun.mbaas.oss.model.OSSException;

class VideoUploadCallback implements com.aliyun.mbaas.oss.callback.SaveCallback {

    final UploadFilesRunnable task;

    VideoUploadCallback(final UploadFilesRunnable task) {
        this.task = task;
    }

    @Override
    public void onSuccess(String key) {
        Logger.e("onSuccess" + key);
        Message msg = new Message();
        msg.what = 0;
        // videoUrl is set before the message is sent, so submitVideo sees the new key.
        task.task.activity.videoUrl = key;
        Log.e("videoUrl", "targetPath" + task.task.activity.videoPath + "-----" + task.task.activity.videoUrl);
        task.task.activity.handler.sendMessage(msg);
    }

    @Override
    public void onProgress(String key, int current, int total) {
        Logger.e(current + " " + total);
        Message msg = new Message();
        msg.what = 2;
        msg.arg1 = current;
        msg.arg2 = total;
        task.task.activity.handler.sendMessage(msg);
    }

    @Override
    public void onFailure(String key, OSSException e) {
        Message msg = new Message();
        msg.what = 1;
        task.task.activity.handler.sendMessage(msg);
    }
}
