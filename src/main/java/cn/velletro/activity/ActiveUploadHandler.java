/*
 * Drives the activity's comment form from image-upload messages: what 1 posts the comment once
 * every selected image has a URL, and what 0 resets the form after a failed upload.
 */
package cn.velletro.activity;

import android.os.Handler;
import android.os.Message;

import cn.velletro.util.ToastUtils;

class ActiveUploadHandler extends Handler {
    final ActiveDetailsActivity activity;

    ActiveUploadHandler(ActiveDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == 1) {
            // The comment is posted only when the URL count equals the selection count, e.g. 3
            // URLs for 3 selected images.
            if (activity.uploadedImageUrls.size() == activity.selectedImages.size()) {
                activity.commentContent = activity.commentEdit.getText().toString().trim();
                activity.postComment(activity.commentContent, activity.replyId, activity.replyName);
            }
        }
        if (msg.what == 0) {
            activity.closeProgressDialog();
            // Clearing the URLs keeps a retry from counting stale ones, and re-enabling the button
            // lets the user try again.
            activity.uploadedImageUrls.clear();
            ToastUtils.showToast(activity.context, "图片上传出错，请重试");
            activity.commentButton.setClickable(true);
        }
    }
}
