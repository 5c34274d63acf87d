/*
 * Dialog callback created by PayClickListener when the bind_mobile preference is 0: confirm starts
 * BindMobileActivity from the pay page reached through parent.activity; cancel does nothing.
 */
package cn.velletro.activity;

import android.content.Intent;

import cn.velletro.util.DialogUtils;

/**
 * 弹窗点击回调
 */
class PayBindMobileDialogListener implements DialogUtils.DialogCallback {
    final PayClickListener parent;

    PayBindMobileDialogListener(PayClickListener parent) {
        this.parent=parent;
    }

    @Override
    public void onOkClick() {
        parent.activity.startActivity(new Intent(parent.activity, BindMobileActivity.class));
    }

    @Override
    public void onCancelClick() {

    }
}
