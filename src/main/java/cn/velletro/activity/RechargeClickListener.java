/*
 * Gates recharging on two stored flags, checked in order: without a bound phone it offers
 * BindMobileActivity, without a payment password it offers SetPayPwdActivity, and only with both
 * set does it call requestRecharge.
 */
package cn.velletro.activity;

import android.view.View;

import cn.velletro.util.DialogUtils;
import cn.velletro.util.PreferenceUtils;

/**
 * 充值按钮的监听器
 */
class RechargeClickListener implements View.OnClickListener {

    /**
     * Package-private so both dialog listeners can reach the activity.
     */
    final RechargeActivity activity;

    RechargeClickListener(RechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A flag never written reads as 0 and counts as not bound.
        if (PreferenceUtils.getIntSharedPerference(activity.context, "bind_mobile", 0)
                == 0) {
            DialogUtils.showDialog(activity, "", "请先绑定手机号", "去绑定",
                    "取消", new BindMobileDialogListener2(this));
        } else if (PreferenceUtils.getIntSharedPerference(activity.context, "pay_pass", 0) == 0) {
            DialogUtils.showDialog(activity, "", "请先设置支付密码", "设置密码",
                    "取消", new SetPayPwdDialogListener(this));
        } else {
            activity.requestRecharge();
        }
    }

}
