/*
 * Collects upload results for the publish-task screen and calls publish once pendingUploads is
 * below 1 after a result is added.
 */
package cn.velletro.activity;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import cn.velletro.R;

class PublishTaskHandler extends Handler {

    final PublishTaskActivity activity;

    PublishTaskHandler(PublishTaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what){
            case 0:
                activity.addUploadedUrl((String) msg.obj);
                if (activity.pendingUploads < 1){
                    activity.publish();
                }
                break;
            // On a failed upload it closes the dialog and makes the button clickable again.
            // Clearing the urls means a retry starts from an empty list.
            case 1:
                activity.closeProgressDialog();
                Toast.makeText(activity, activity.getResources().getString(R.string.upload_fail_again), Toast.LENGTH_SHORT).show();
                activity.publishButton.setClickable(true);
                activity.uploadedUrls.clear();
                break;
        }
    }
}
