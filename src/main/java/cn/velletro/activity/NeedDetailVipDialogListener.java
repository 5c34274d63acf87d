/*
 * Dialog callback for NeedDetailActivity: the confirm button opens AddVIPActivity on top of the
 * detail page, and the cancel button has an empty body.
 */
package cn.velletro.activity;

import android.content.Intent;

import cn.velletro.util.DialogUtils;

/**
 * 弹窗点击回调
 *
 */
class NeedDetailVipDialogListener implements DialogUtils.DialogCallback {

    final NeedDetailActivity activity;

    NeedDetailVipDialogListener(NeedDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOkClick() {
        activity.startActivity(new Intent(activity, AddVIPActivity.class));
    }

    @Override
    public void onCancelClick() {

    }
}
