/*
 * Finishes the star recharge screen when its back control is tapped.
 */
package cn.velletro.activity;

import android.view.View;

/**
 * 充值星星返回键的监听器
 */
class RechargeStarBackClickListener implements View.OnClickListener {

    private final RechargeStarActivity activity;

    RechargeStarBackClickListener(RechargeStarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }

}
