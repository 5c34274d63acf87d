/*
 * Coordinates image upload results for PublishNeedActivity on the thread of the Looper it was
 * created on. Message 1 reports one finished upload. The need is posted only when uploadedUrls has
 * caught up with imageUrls, for example on the third success out of three.
 */
package cn.velletro.activity;

import android.os.Handler;
import android.os.Message;

import cn.velletro.util.ToastUtils;

class NeedPublishHandler extends Handler {
    final PublishNeedActivity activity;

    NeedPublishHandler(PublishNeedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        if (msg.what == 1) {
            if ((activity.uploadedUrls.size() == activity.imageUrls.size())) {
                activity.postNeed();
            }
        }

        // Message 0 reports a failed upload. It marks uploadFailed, closes the dialog, drops the
        // collected URLs and makes the publish button clickable again, so a retry starts from an
        // empty list.
        if (msg.what == 0) {
            activity.uploadFailed = true;
            activity.closeProgressDialog();
            activity.uploadedUrls.clear();
            ToastUtils.showToast(activity.context, "图片上传出错，请重试");
            activity.publishBtn.setClickable(true);
        }
    }
}
