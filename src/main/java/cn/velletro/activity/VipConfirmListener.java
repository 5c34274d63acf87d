/*
 * Answers a VIP prompt in PublishNeedActivity. Confirming opens AddVIPActivity and cancelling does
 * not, but both close the current activity.
 */
package cn.velletro.activity;

import android.content.Intent;

import cn.velletro.util.DialogUtils;

class VipConfirmListener implements DialogUtils.DialogCallback {
    final PublishNeedActivity activity;

    VipConfirmListener(PublishNeedActivity activity) {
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
