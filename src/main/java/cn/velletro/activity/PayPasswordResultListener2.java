/*
 * Takes the finished pay password from NumberCodeView: it resets the digit views, closes the
 * popup, stores the code in payPassword and only then calls submitPay.
 */
package cn.velletro.activity;

import cn.velletro.view.NumberCodeView;

/**
 * 支付密码输入回调
 */
class PayPasswordResultListener2 implements NumberCodeView.OnCodeResultListener {

    final PayActivity activity;

    PayPasswordResultListener2(PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(String code) {
        activity.numberCodeView.restoreViews();
        activity.passwordPopup.dismiss();
        activity.payPassword = code;
        activity.submitPay();
    }
}
