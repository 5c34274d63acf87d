/*
 * Reloads page 1 of TopListFragment on pull-to-refresh. It uses isHistoryType to choose between
 * the history loader, which also takes the fragment's orderno, and the current-list loader.
 */
package cn.velletro.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

class TopListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final TopListFragment this_;

    TopListRefreshListener(TopListFragment topListFragment) {
        this_ = topListFragment;
    }

    @Override
    public void onRefresh() {
        if (this_.isHistoryType)
            this_.loadHistoryData(1, this_.orderno);
        else
            this_.loadCurrentData(1);
    }
}
