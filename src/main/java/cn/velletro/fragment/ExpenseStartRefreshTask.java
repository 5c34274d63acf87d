/*
 * Runnable that turns on ExpenseFragment's refresh spinner and then requests page 1 of its data.
 */
package cn.velletro.fragment;

class ExpenseStartRefreshTask implements Runnable {
    final ExpenseFragment fragment;

    ExpenseStartRefreshTask(ExpenseFragment expenseFragment) {
        this.fragment = expenseFragment;
    }

    @Override
    public void run() {
        fragment.mSwipeLayout.setRefreshing(true);
        fragment.loadData(1);
    }
}
