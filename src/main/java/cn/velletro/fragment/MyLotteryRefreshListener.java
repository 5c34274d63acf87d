/*
 * On a swipe-down refresh, asks the MyLotteryFragment to load page 1 again.
 */
package cn.velletro.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

class MyLotteryRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final MyLotteryFragment fragment;

    MyLotteryRefreshListener(MyLotteryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.loadData(1);
    }
}
