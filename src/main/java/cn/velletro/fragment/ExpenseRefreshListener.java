/*
 * Swipe-to-refresh callback for ExpenseFragment: every pull reloads the expense list starting at
 * page 1.
 */
package cn.velletro.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

class ExpenseRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final ExpenseFragment fragment;

    ExpenseRefreshListener(ExpenseFragment expenseFragment) {
        this.fragment = expenseFragment;
    }

    @Override
    public void onRefresh() {
        fragment.loadData(1);
    }
}
