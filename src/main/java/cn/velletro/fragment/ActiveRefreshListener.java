/*
 * Reloads the activity list from page 1 on pull-down, which makes ActiveListHandler replace the
 * rows rather than append to them.
 */
package cn.velletro.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * 活动列表
 * 下拉刷新监听
 */
class ActiveRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final FoundActiveFragment fragment;

    ActiveRefreshListener(FoundActiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.loadData(1);
    }
}
