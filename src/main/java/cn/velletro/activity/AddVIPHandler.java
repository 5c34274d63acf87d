package cn.velletro.activity;

import android.os.Handler;
import android.os.Message;

import cn.velletro.util.ToastUtils;

/**
 * Upload results of the three ID photos: 1 = one uploaded (submits once all three are up),
 * 0 = an upload failed.
 */
class AddVIPHandler extends Handler {
    final AddVIPActivity activity;

    AddVIPHandler(AddVIPActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            activity.submitApprove();
        } else if (msg.what == 0) {
            activity.closeProgressDialog();
            activity.uploadedImages.clear();
            activity.vipBtn.setClickable(true);
            ToastUtils.showToast(activity.context, "图片上传失败，请重试");
        }
    }
}
