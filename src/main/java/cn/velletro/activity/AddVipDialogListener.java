/*
 * Answers both buttons of the audit dialog the same way: the activity returns RESULT_OK (-1) to
 * its caller and finishes.
 */
package cn.velletro.activity;

import cn.velletro.util.DialogUtils;

class AddVipDialogListener implements DialogUtils.DialogCallback {
    final AddVIPActivity activity;

    AddVipDialogListener(AddVIPActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOkClick() {
        activity.setResult(-1);
        activity.finish();
    }

    @Override
    public void onCancelClick() {
        activity.setResult(-1);
        activity.finish();
    }
}
