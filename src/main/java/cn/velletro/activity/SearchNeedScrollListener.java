/*
 * Asks SearchNeedActivity for the next page of found needs once the list has been scrolled to its
 * end. It reads the activity's loading flag and paging fields and passes the current keyword along
 * with the following page.
 */
package cn.velletro.activity;

import android.widget.AbsListView;

/**
 * Loads the next page of found needs; startPage holds the page count.
 */
class SearchNeedScrollListener implements AbsListView.OnScrollListener {
    final SearchNeedActivity activity;

    SearchNeedScrollListener(SearchNeedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // The keyword is read at the moment of scrolling, so a page is always requested for
        // whatever was last typed. Nothing is requested while loading is true or once page has
        // reached startPage.
        if (!activity.loading && activity.page < activity.startPage
                && firstVisibleItem + visibleItemCount == totalItemCount) {
            activity.loadNeeds(activity.page + 1, activity.keyword);
        }
    }
}
