/*
 * Finishes the recharge screen when its back control is tapped.
 */
package cn.velletro.activity;

import android.view.View;

/**
 * 充值返回键的监听器
 */
class RechargeBackClickListener implements View.OnClickListener {

    private final RechargeActivity activity;

    RechargeBackClickListener(RechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
