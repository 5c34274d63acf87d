/*
 * Pulling down ActivityInfoFragment's swipe layout asks it to load page 1 again.
 */
package cn.velletro.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

class ActivityInfoRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  final ActivityInfoFragment fragment;

  ActivityInfoRefreshListener(ActivityInfoFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onRefresh() {
    fragment.loadData(1);
  }
}
