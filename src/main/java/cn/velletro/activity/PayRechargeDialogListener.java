package cn.velletro.activity;

import android.content.Intent;

import cn.velletro.util.DialogUtils;

/**
 * 弹窗点击回调
 */
class PayRechargeDialogListener implements DialogUtils.DialogCallback {
    final PayClickListener parent;

    PayRechargeDialogListener(PayClickListener parent) {
        this.parent=parent;
    }

    @Override
    public void onOkClick() {
        // OK opens RechargeActivity on top of the pay page; cancel does nothing.
        parent.activity.startActivity(new Intent(parent.activity, RechargeActivity.class));
    }

    @Override
    public void onCancelClick() {

    }
}
