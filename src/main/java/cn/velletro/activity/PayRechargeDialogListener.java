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
        // OK opens RechargeActivity on top of the pay page, whose result (114) adds the recharge to the balance; cancel does nothing.
        parent.activity.startActivityForResult(new Intent(parent.activity, RechargeActivity.class), 114);
    }

    @Override
    public void onCancelClick() {

    }
}
