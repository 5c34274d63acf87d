/*
 * Finishes the order-handling screen when its back control is tapped.
 */
package cn.velletro.activity;

import android.view.View;

/**
 * 订单处理，点击返回键的监听器
 */
class RecieveOrderBackClickListener implements View.OnClickListener {

    private final RecieveOrderActivity activity;

    RecieveOrderBackClickListener(RecieveOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }

}
