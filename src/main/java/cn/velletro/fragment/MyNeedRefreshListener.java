/*
 * Swipe-down refresh handler for MyNeedFragment; each pull reloads the list starting from page 1.
 */
package cn.velletro.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

class MyNeedRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final MyNeedFragment fragment;

    MyNeedRefreshListener(MyNeedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.loadData(1);
    }
}
