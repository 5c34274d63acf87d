/*
 * Once the payment password is fully entered, resets the code view, closes its popup, stores the
 * code in activity.orderId and starts the recharge request.
 */
package cn.velletro.activity;

import cn.velletro.view.NumberCodeView.OnCodeResultListener;

/**
 * 充值时支付密码输入完毕后的回调
 */
class PayCodeResultListener implements OnCodeResultListener {

    private final RechargeActivity activity;

    PayCodeResultListener(RechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(String code) {
        activity.passwordView.restoreViews();
        activity.passwordPopup.dismiss();
        activity.orderId = code;
        activity.requestRecharge();
    }

}
