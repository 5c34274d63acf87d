/*
 * Processes upload messages for PublishActive on the thread of its Looper. Each success records
 * the uploaded path. A failure closes the progress dialog and shows the upload_fail_again string,
 * and other codes, including progress message 2, are ignored.
 */
package cn.velletro.activity;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import cn.velletro.R;

class PublishUploadHandler extends Handler {
    final PublishActive activity;

    PublishUploadHandler(PublishActive activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 0:
                activity.addUploadedPath((String) msg.obj);
                // Checked after each recorded path, so uploadZhizhao starts the next stage only
                // once pendingUploads is zero or below.
                if (activity.pendingUploads <= 0) {
                    activity.uploadZhizhao();
                }
                break;
            case 1:
                activity.closeProgressDialog();
                Toast.makeText(activity,
                        activity.getResources().getString(R.string.upload_fail_again), Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
