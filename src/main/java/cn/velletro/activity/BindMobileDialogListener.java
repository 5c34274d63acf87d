/*
 * Dialog callback used by the withdrawal submit listener. OK opens the mobile-binding screen from
 * the withdrawal activity, and cancel does nothing.
 */
package cn.velletro.activity;

import android.content.Intent;

import cn.velletro.util.DialogUtils;

/**
 * 绑定对话框选择监听
 */
class BindMobileDialogListener implements DialogUtils.DialogCallback {
    final DrawCashSubmitListener owner;

    BindMobileDialogListener(DrawCashSubmitListener owner) {
        this.owner = owner;
    }

    @Override
    public void onOkClick() {
        // owner.owner is the withdrawal activity, reached through the submit listener.
        owner.owner.startActivity(new Intent(owner.owner, BindMobileActivity.class));
    }

    @Override
    public void onCancelClick() {
    }
}
