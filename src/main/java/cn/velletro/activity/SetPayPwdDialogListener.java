/*
 * Handles the "set a payment password first" dialog shown by RechargeClickListener: OK opens
 * SetPayPwdActivity, cancel does nothing.
 */
package cn.velletro.activity;

import android.content.Intent;

import cn.velletro.util.DialogUtils;

class SetPayPwdDialogListener implements DialogUtils.DialogCallback{

    private final RechargeClickListener clickListener;

    SetPayPwdDialogListener(RechargeClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onOkClick() {
        // Starts it from the click listener's activity field.
        clickListener.activity.startActivity(new Intent(clickListener.activity, SetPayPwdActivity.class));
    }

    @Override
    public void onCancelClick() {
    }
}
