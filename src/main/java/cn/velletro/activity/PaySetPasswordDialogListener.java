/*
 * Dialog callback created by PayClickListener when the pay_pass preference is 0: confirm opens
 * SetPayPwdActivity from the pay page reached through parent.activity; cancel does nothing.
 */
package cn.velletro.activity;

import android.content.Intent;

import cn.velletro.util.DialogUtils;

/**
 * 弹窗点击回调
 */
class PaySetPasswordDialogListener implements DialogUtils.DialogCallback {
    final PayClickListener parent;

    PaySetPasswordDialogListener(PayClickListener parent) {
        this.parent=parent;
    }

    @Override
    public void onOkClick() {
        parent.activity.startActivity(new Intent(parent.activity, SetPayPwdActivity.class));
    }

    @Override
    public void onCancelClick() {

    }
}
