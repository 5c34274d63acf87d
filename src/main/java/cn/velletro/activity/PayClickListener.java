/*
 * Decides what tapping pay does on PayActivity. For payType 3 it checks, in order, that the
 * balance covers the order, that a mobile number is bound and that a pay password is set, opening
 * a dialog at the first check that fails. Only when all pass does it hide the keyboard, show the
 * password popup and dim the window. Any other payType submits at once.
 */
package cn.velletro.activity;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import cn.velletro.util.DialogUtils;
import cn.velletro.util.PreferenceUtils;

/**
 * 支付点击事件
 */
class PayClickListener implements View.OnClickListener {

    final PayActivity activity;

    PayClickListener(PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.payType==3) {
            // Example: balance 20.0 against orderMoneyValue 25.0 opens the recharge dialog and
            // stops there, so neither preference is read.
            if (activity.balance<activity.orderMoneyValue) {
                DialogUtils.showDialog(activity,"","余额不足，是否充值",
                        "充值","放弃",new PayRechargeDialogListener(this));
            }else if (PreferenceUtils.getIntSharedPerference(activity.context,"bind_mobile",0)==0) {
                DialogUtils.showDialog(activity,"","请先绑定手机号","去绑定","取消",new PayBindMobileDialogListener(this));
            }else if (PreferenceUtils.getIntSharedPerference(activity.context,"pay_pass",0)==0) {
                DialogUtils.showDialog(activity,"","请先设置支付密码",
                        "设置密码","取消",new PaySetPasswordDialogListener(this));
            }else {
                InputMethodManager im= (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                im.hideSoftInputFromWindow(activity.payBtn.getWindowToken(), 0);
                activity.passwordPopup.showAtLocation(activity.rootView, Gravity.BOTTOM, 0, 0);
                activity.backgroundAlpha(0.5f);
            }
        }else {
            activity.submitPay();
        }
    }
}
