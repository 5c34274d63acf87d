/*
 * Maps the checked payout button to paymentType: rb_alipay gives 1 and rb_weixin gives 2. Any
 * other id leaves the previous value unchanged.
 */
package cn.velletro.activity;

import android.widget.RadioGroup;

import cn.velletro.R;

/**
 * 打款方式改变监听
 */
class DrawCashTypeChangeListener implements RadioGroup.OnCheckedChangeListener {
    final DrawCashActivity owner;

    DrawCashTypeChangeListener(DrawCashActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rb_alipay:
                owner.paymentType = 1;
                break;
            case R.id.rb_weixin:
                owner.paymentType = 2;
                break;
        }
    }
}
