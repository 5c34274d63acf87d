/*
 * Asks RoleActivity to load the next page of its list once the last row scrolls into view. It uses
 * the activity's loading flag and page fields and calls loadArticles with the following page.
 */
package cn.velletro.activity;

import android.widget.AbsListView;

/**
 * Loads the next page of the role list; pageIndex holds the page count.
 */
class RoleScrollListener implements AbsListView.OnScrollListener {
    final RoleActivity activity;

    RoleScrollListener(RoleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // For example, with page 2, pageIndex 3 and rows 12 to 19 visible out of 20, 12 + 8 = 20
        // triggers page 3. Once page equals pageIndex, further scrolling loads nothing.
        if (!activity.loading && activity.page < activity.pageIndex
                && firstVisibleItem + visibleItemCount == totalItemCount) {
            activity.loadArticles(activity.page + 1);
        }
    }
}
