/*
 * Closes PayActivity when the view it is attached to is clicked, by calling finish on it.
 */
package cn.velletro.activity;

import android.view.View;

/**
 * 点击后关闭页面
 *
 */
class PayBackClickListener implements View.OnClickListener {

    final PayActivity activity;

    PayBackClickListener(PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        activity.finish();
    }

}
