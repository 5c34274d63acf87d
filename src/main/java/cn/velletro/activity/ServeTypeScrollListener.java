/*
 * Pages the service-type list while scrolling: on a scroll callback, when the last row is visible,
 * no request is running and currentPage is below pageNum, it asks ServiceTypeActivity for
 * currentPage + 1. The state it checks is written by ServiceTypePageHandler.
 */
package cn.velletro.activity;

import android.widget.AbsListView;

/**
 * Loads the next page of services of this type.
 */
class ServeTypeScrollListener implements AbsListView.OnScrollListener {
    final ServiceTypeActivity activity;

    ServeTypeScrollListener(ServiceTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // onScroll fires many times per scroll, so the loading check is what stops one page being
        // requested repeatedly; loadServes has to set loading for this to hold.
        if (!activity.loading && activity.currentPage < activity.pageNum
                && firstVisibleItem + visibleItemCount == totalItemCount) {
            activity.loadServes(activity.currentPage + 1);
        }
    }
}
