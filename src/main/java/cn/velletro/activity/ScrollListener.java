/*
 * Asks ServiceDetilActivity for the next page of comments once the list has been scrolled to its
 * last row. It reads the activity's comment loading flag and comment paging fields and calls
 * loadComments with the following page.
 */
package cn.velletro.activity;

import android.widget.AbsListView;

/**
 * Loads the next comment page; the comment paging is kept in visitorPage/visitorPageNum.
 */
class ScrollListener implements AbsListView.OnScrollListener {
    final ServiceDetilActivity activity;

    ScrollListener(ServiceDetilActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // The comment paging is separate from any other paging on that screen: loadingComments
        // blocks the call while comments are loading, and visitorPage reaching visitorPageNum
        // stops it at the last page.
        if (!activity.loadingComments && activity.visitorPage < activity.visitorPageNum
                && firstVisibleItem + visibleItemCount == totalItemCount) {
            activity.loadComments(activity.visitorPage + 1);
        }
    }
}
