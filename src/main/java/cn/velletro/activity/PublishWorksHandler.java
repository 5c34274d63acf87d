/*
 * Handles upload messages on the works screen. On each 1 it checks whether every selected image
 * now has a url and, if so, submits the voting entry. A 0 marks the upload cancelled, closes the
 * dialog, clears the urls and asks the user to retry.
 */
package cn.velletro.activity;

import android.os.Handler;
import android.os.Message;

import cn.velletro.util.ToastUtils;

class PublishWorksHandler extends Handler {

    final PublishWorksActivity activity;

    PublishWorksHandler(PublishWorksActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == 1 && activity.uploadedUrls.size() == activity.selectedImages.size()) {
            activity.submitVoting();
        }
        if (msg.what == 0) {
            activity.uploadCancelled = true;
            activity.closeProgressDialog();
            activity.uploadedUrls.clear();
            ToastUtils.showToast(activity.context, "图片上传出错，请重试");
        }
    }
}
