/*
 * Swipe-to-refresh listener that reloads the cash record list from page 1, which the deposit log
 * handler treats as a reset of the list.
 */
package cn.velletro.activity;

import android.support.v4.widget.SwipeRefreshLayout;

class CashRecordRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final CashRecordActivity activity;

    CashRecordRefreshListener(CashRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.loadDepositLogs(1);
    }
}
