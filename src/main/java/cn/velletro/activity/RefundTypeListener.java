/*
 * Records the chosen refund mode in activity.refundState: 0 for the refund-only button, 1 for the
 * refund-with-goods button.
 */
package cn.velletro.activity;

import android.widget.RadioGroup;

import cn.velletro.R;

/**
 * 申请退款 选择退款方式的监听器
 */
class RefundTypeListener implements RadioGroup.OnCheckedChangeListener {

    private final RefundActivity activity;

    RefundTypeListener(RefundActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rb_only_refund:
                activity.refundState = 0;
                break;
            case R.id.rb_refund_goods:
                activity.refundState = 1;
                break;
            // Any other id leaves refundState as it was.
            default:
                break;
        }
    }

}
