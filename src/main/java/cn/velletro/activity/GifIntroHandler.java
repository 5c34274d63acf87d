/*
 * Receives upload outcomes that UploadCallback posts to the introduction activity's handler, and
 * turns them into publishing or error feedback.
 */
package cn.velletro.activity;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import cn.velletro.R;

class GifIntroHandler extends Handler {
    final GifIntroductionActivity activity;

    GifIntroHandler(GifIntroductionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message) {
        // A what of 0 carries the uploaded object key and starts publishing. A what of 1 means the
        // upload failed, so the dialog closes, a retry toast shows and the done button is enabled
        // again. Progress messages (what 2) match no case and do nothing.
        switch (message.what) {
            case 0:
                activity.publishIntro((String) message.obj);
                break;
            case 1:
                activity.closeProgressDialog();
                Toast.makeText(activity, activity.getResources().getString(R.string.upload_fail_again), Toast.LENGTH_SHORT).show();
                activity.titlebar_done.setClickable(true);
                break;
        }
    }
}
