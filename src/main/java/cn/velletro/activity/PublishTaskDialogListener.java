/*
 * Dialog buttons on the publish-task screen. OK opens AddVIPActivity and then closes the screen,
 * and cancel only closes it.
 */
package cn.velletro.activity;

import android.content.Intent;

import cn.velletro.util.DialogUtils;

class PublishTaskDialogListener implements DialogUtils.DialogCallback {

    final PublishTaskActivity activity;

    PublishTaskDialogListener(PublishTaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOkClick() {
        activity.startActivity(new Intent(activity, AddVIPActivity.class));
        activity.finish();
    }

    @Override
    public void onCancelClick() {
        activity.finish();
    }
}
