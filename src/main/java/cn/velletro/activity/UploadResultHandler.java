/*
 * Receives upload results from VideoUploadCallback on the Handler's looper. What 0 submits the
 * video; what 1 closes the dialog, shows the retry message and frees the done button. Progress
 * messages with what 2 match no case and are dropped.
 */
package cn.velletro.activity;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import cn.velletro.R;

class UploadResultHandler extends Handler {

    final VideoIntroductionActivity activity;

    UploadResultHandler(final VideoIntroductionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(final Message msg) {
        switch (msg.what) {
            case 0:
                activity.submitVideo();
                break;
            case 1:
                activity.closeProgressDialog();
                Toast.makeText(activity, activity.getResources().getString(R.string.upload_fail_again), Toast.LENGTH_SHORT).show();
                activity.titlebar_done.setClickable(true);
                break;
        }
    }
}
