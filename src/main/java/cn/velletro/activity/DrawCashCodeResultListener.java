/*
 * When the payment-password view delivers a full code, it resets that view, closes the popup,
 * stores the code as the password and submits the withdrawal.
 */
package cn.velletro.activity;

import cn.velletro.view.NumberCodeView;

/**
 * 支付密码完成监听
 */
class DrawCashCodeResultListener implements NumberCodeView.OnCodeResultListener {
    final DrawCashActivity owner;

    DrawCashCodeResultListener(DrawCashActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(String result) {
        owner.passwordView.restoreViews();
        owner.passwordPopup.dismiss();
        owner.password = result;
        owner.submitDraw();
    }
}
