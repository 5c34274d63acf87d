/*
 * Asks for the next page of wishes when the list is scrolled to its end.
 */
package cn.velletro.activity;

import android.util.Log;
import android.widget.AbsListView;

class LoadMoreScrollListener implements AbsListView.OnScrollListener {
    private final FuliActivity activity;

    LoadMoreScrollListener(FuliActivity fuliActivity) {
        activity = fuliActivity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // All three conditions must hold: no load in progress, more pages left (wishPage below
        // barragePage, which WishStoreHandler sets from the page count), and the last item
        // visible. For example, first 7 plus 3 visible equals a total of 10.
        if (!activity.wallLoading && activity.wishPage < activity.barragePage && firstVisibleItem + visibleItemCount == totalItemCount) {
            Log.e("onScroll", "加载更多。。。");
            activity.loadWishes(activity.wishPage + 1);
        }
    }
}
