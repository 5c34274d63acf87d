/*
 * Pulling down BoughtListFragment's swipe layout asks it to load page 1 again.
 */
package cn.velletro.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

class BoughtListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  final BoughtListFragment fragment;

  BoughtListRefreshListener(BoughtListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onRefresh() {
    fragment.loadData(1);
  }
}
