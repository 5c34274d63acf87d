/*
 * Finishes the refund request screen when its back control is tapped.
 */
package cn.velletro.activity;

import android.view.View;

/**
 * 申请退款，点击返回按钮的监听器
 */
class RefundBackClickListener implements View.OnClickListener {

    private final RefundActivity activity;

    RefundBackClickListener(RefundActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }

}
