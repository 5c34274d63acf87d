/*
 * Validates the introduction text, then disables the done button, shows a progress dialog and
 * starts the cover and video uploads on a new thread.
 */
package cn.velletro.activity;

import android.view.View;

import cn.velletro.util.ToastUtils;

class IntroSubmitClickListener implements View.OnClickListener {

    final VideoIntroductionActivity activity;

    IntroSubmitClickListener(final VideoIntroductionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        // Accepted lengths run from 1 to 400 characters: 401 is rejected as too long and 0 asks
        // for input.
        if (activity.et_introduction.getText().length() > 400) {
            ToastUtils.showToast(activity, "输入的介绍过长了");
        } else if (activity.et_introduction.getText().length() == 0) {
            ToastUtils.showToast(activity, "请输入介绍");
        } else {
            /* 点击一次之后，点击无效 */
            activity.titlebar_done.setClickable(false);
            activity.showProgressDialog(activity, null, "正在上传...");
            // The done button stays disabled until PublishResponseHandler2 or the upload-failure
            // case of UploadResultHandler makes it clickable again.
            new Thread(new UploadFilesRunnable(this)).start();
        }
    }
}
