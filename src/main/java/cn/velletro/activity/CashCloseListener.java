/*
 * Click listener that finishes the held cash activity whenever the view it is attached to is
 * clicked.
 */
package cn.velletro.activity;

import android.view.View;

class CashCloseListener implements View.OnClickListener {
    final CashActivity activity;

    CashCloseListener(CashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
