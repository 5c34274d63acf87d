/*
 * Watches ActiveDetailsActivity's comment list and asks for the next page from onScroll when the
 * last row is visible. It only does so while no load is running and currentPage is below pageSize.
 * Because onScroll fires repeatedly, the loadingComments check is what prevents duplicate
 * requests.
 */
package cn.velletro.activity;

import android.widget.AbsListView;

/**
 * Loads the next comment page; pageSize holds the page count.
 */
class CommentScrollListener implements AbsListView.OnScrollListener {
    final ActiveDetailsActivity activity;

    CommentScrollListener(ActiveDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (!activity.loadingComments && activity.currentPage < activity.pageSize
                && firstVisibleItem + visibleItemCount == totalItemCount) {
            activity.loadComments(activity.currentPage + 1);
        }
    }
}
