/*
 * Handles the claim button inside a LotteryActivity dialog. It dismisses the dialog it was built
 * with and then shows a claimed toast; no request is sent from here.
 */
package cn.velletro.activity;

import android.app.Dialog;
import android.view.View;

import cn.velletro.util.ToastUtils;

/**
 * 点击领取
 */
class ReceiveDialogClickListener implements View.OnClickListener {

    final LotteryActivity activity;
    final Dialog dialog;

    ReceiveDialogClickListener(LotteryActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        ToastUtils.showToast(activity.context, "已领取");
    }
}
