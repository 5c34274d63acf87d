/*
 * Makes a pull-to-refresh on SellListFragment reload page 1, which SellListResponseHandler treats
 * as clearing the list first.
 */
package cn.velletro.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

class SellListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final SellListFragment this_;

    SellListRefreshListener(SellListFragment sellListFragment) {
        this_ = sellListFragment;
    }

    @Override
    public void onRefresh() {
        this_.loadData(1);
    }
}
