/*
 * Dialog callback used by the withdrawal submit listener when no payment password is set. OK opens
 * the set-password screen from the withdrawal activity, and cancel does nothing.
 */
package cn.velletro.activity;

import android.content.Intent;

import cn.velletro.util.DialogUtils;

/**
 * 设支付密码对话框选择监听
 */
class PayPasswordDialogListener implements DialogUtils.DialogCallback {
    final DrawCashSubmitListener owner;

    PayPasswordDialogListener(DrawCashSubmitListener owner) {
        this.owner = owner;
    }

    @Override
    public void onOkClick() {
        owner.owner.startActivity(new Intent(owner.owner, SetPayPwdActivity.class));
    }

    @Override
    public void onCancelClick() {
    }
}
