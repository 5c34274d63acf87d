/*
 * Asks SearchFollowActivity for the next page of search results once the last row is visible. It
 * reads the activity's loading flag and paging fields and passes the current keyword, so the next
 * page belongs to the same search.
 */
package cn.velletro.activity;

import android.widget.AbsListView;

/**
 * Loads the next page of search results; startPage holds the page count.
 */
class SearchFollowScrollListener implements AbsListView.OnScrollListener {
    final SearchFollowActivity activity;

    SearchFollowScrollListener(SearchFollowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // For example, with page 1 and startPage 2, reaching the bottom requests page 2. After
        // that, page equals startPage and scrolling stops requesting, as it also does while
        // loading is true.
        if (!activity.loading && activity.page < activity.startPage
                && firstVisibleItem + visibleItemCount == totalItemCount) {
            activity.loadSearchResults(activity.page + 1, activity.keyword);
        }
    }
}
