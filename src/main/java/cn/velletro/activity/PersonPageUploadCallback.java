/*
 * Forwards OSS upload results for PersonPageActivity to its handler instead of touching views from
 * the callback. Success sends message 0x00E9 carrying the uploaded URL, failure sends the empty
 * message -1, and progress is ignored.
 */
package cn.velletro.activity;

import android.os.Message;

import com.aliyun.mbaas.oss.model.OSSException;

class PersonPageUploadCallback implements com.aliyun.mbaas.oss.callback.SaveCallback {
    final PersonPageActivity activity;

    PersonPageUploadCallback(PersonPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String url) {
        // obtainMessage takes a pooled Message already targeted at this handler.
        Message m = activity.handler.obtainMessage();
        m.what = 0x00E9;
        m.obj = url;
        activity.handler.sendMessage(m);
    }

    @Override
    public void onProgress(String url, int a, int b) {
    }

    @Override
    public void onFailure(String url, OSSException e) {
        activity.handler.sendEmptyMessage(-1);
    }
}
