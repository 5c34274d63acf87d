/*
 * Checks the introduction's length, then disables the done button and uploads the GIF on a
 * background thread.
 */
package cn.velletro.activity;

import android.view.View;

import cn.velletro.util.ToastUtils;

class PublishClickListener implements View.OnClickListener {
    final GifIntroductionActivity activity;

    PublishClickListener(GifIntroductionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Text over 400 characters is refused with a toast. Exactly 400 passes.
        if (activity.et_introduction.getText().length() > 400) {
            ToastUtils.showToast(activity, "输入的介绍过长了");
            return;
        }
        // Disabled to stop duplicate uploads. GifIntroHandler and PublishResponseHandler enable it
        // again.
        activity.titlebar_done.setClickable(false);
        new Thread(new UploadRunnable(this)).start();
    }
}
