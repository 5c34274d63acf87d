/*
 * Handles the "bind a phone number first" dialog shown by RechargeClickListener: OK opens
 * BindMobileActivity, cancel does nothing.
 */
package cn.velletro.activity;

import android.content.Intent;

import cn.velletro.util.DialogUtils;

class BindMobileDialogListener2 implements DialogUtils.DialogCallback {

    private final RechargeClickListener clickListener;

    BindMobileDialogListener2(RechargeClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onOkClick() {
        // Reaches the activity through the click listener's package-private field.
        clickListener.activity.startActivity(new Intent(clickListener.activity, BindMobileActivity.class));
    }

    @Override
    public void onCancelClick() {
    }
}
