/*
 * Passes each upload event for a task image to the activity's handler. It sends 0 with the
 * returned string in obj on success, 1 on failure, and 2 with bytes done and total in arg1 and
 * arg2 on progress.
 */
package cn.velletro.activity;

import android.os.Message;

import cn.velletro.util.Logger;

import com.aliyun.mbaas.oss.model.OSSException;

class PublishTaskUploadCallback implements com.aliyun.mbaas.oss.callback.SaveCallback {
    final PublishTaskActivity activity;

    PublishTaskUploadCallback(PublishTaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String files) {
        Logger.e("onSuccess" + files);
        Message mge = new Message();
        mge.what = 0;
        mge.obj = files;
        activity.handler.sendMessage(mge);
    }

    @Override
    public void onProgress(String objectKey, int byteCount, int totalSize) {
        Logger.e(byteCount + " " + totalSize);
        Message mge = new Message();
        // PublishTaskHandler acts only on 0 and 1, so progress messages change nothing there.
        mge.what = 2;
        mge.arg1 = byteCount;
        mge.arg2 = totalSize;
        activity.handler.sendMessage(mge);
    }

    @Override
    public void onFailure(String files, OSSException ossException) {
        Message mge = new Message();
        mge.what = 1;
        activity.handler.sendMessage(mge);
    }
}
