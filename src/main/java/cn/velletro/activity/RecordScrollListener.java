/*
 * Asks CashRecordActivity to load the next page of deposit records once the list has been scrolled
 * to its last row. It reads the activity's loading flag and paging fields and calls
 * loadDepositLogs with the following page number.
 */
package cn.velletro.activity;

import android.widget.AbsListView;

/**
 * Loads the next page of deposit records.
 */
class RecordScrollListener implements AbsListView.OnScrollListener {
    final CashRecordActivity activity;

    RecordScrollListener(CashRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // The last row is visible when the first visible position plus the visible count equals
        // the total, for example 10 + 5 = 15 of 15 rows. While loading is true, or once page has
        // reached totalPages, nothing is requested.
        if (!activity.loading && activity.page < activity.totalPages
                && firstVisibleItem + visibleItemCount == totalItemCount) {
            activity.loadDepositLogs(activity.page + 1);
        }
    }
}
