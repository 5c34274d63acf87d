/*
 * Loads the next idol page when the list scrolls to its end; pull-to-refresh does nothing.
 */
package cn.velletro.activity;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

class IdolLoadMoreListener implements XRecyclerView.LoadingListener {
    final SearchIdolActivity activity;

    IdolLoadMoreListener(SearchIdolActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {
        // startPage holds the page count from the last reply, so at page 2 of 3 page 3 is
        // requested, and at page 3 nothing is.
        if (activity.page < activity.startPage) {
            activity.loadIdols(activity.searchKeyword, activity.page + 1);
        }
    }
}
