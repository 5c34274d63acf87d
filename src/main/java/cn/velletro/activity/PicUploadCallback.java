/*
 * OSS save callback for the cover picture upload started by UploadFilesRunnable. On success it
 * stores the uploaded object key as the activity's imgUrl; progress and failure do nothing.
 */
package cn.velletro.activity;

import android.util.Log;

import com.aliyun.mbaas.oss.model.OSSException;

class PicUploadCallback implements com.aliyun.mbaas.oss.callback.SaveCallback {

    final UploadFilesRunnable task;

    PicUploadCallback(final UploadFilesRunnable task) {
        this.task = task;
    }

    @Override
    public void onSuccess(String key) {
        task.task.activity.imgUrl = key;
        Log.e("picUrl", "picturePath" + task.task.activity.coverPath + "-----" + task.task.activity.imgUrl);
    }

    @Override
    public void onProgress(String key, int current, int total) {
    }

    @Override
    public void onFailure(String key, OSSException e) {

    }
}
