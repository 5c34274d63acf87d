/*
 * Dialog buttons asking the user to bind a mobile number. OK opens BindMobileActivity without
 * closing the task screen, and cancel does nothing.
 */
package cn.velletro.activity;

import android.content.Intent;

import cn.velletro.util.DialogUtils;

class TaskBindMobileDialogListener implements DialogUtils.DialogCallback {

    final PublishTaskActivity activity;

    TaskBindMobileDialogListener(PublishTaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOkClick() {
        Intent intentBind = new Intent(activity, BindMobileActivity.class);
        activity.startActivity(intentBind);
    }

    @Override
    public void onCancelClick() {

    }
}
