/*
 * Makes a pull-to-refresh on SocietyListFragment reload page 1, which SocietyListResponseHandler
 * treats as clearing clubList first.
 */
package cn.velletro.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

class SocietyListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final SocietyListFragment this_;

    SocietyListRefreshListener(SocietyListFragment societyListFragment) {
        this_ = societyListFragment;
    }

    @Override
    public void onRefresh() {
        this_.loadData(1);
    }
}
