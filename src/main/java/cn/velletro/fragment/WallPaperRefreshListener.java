/*
 * Pulling down WallPaperFragment's swipe layout asks it to load page 1 again.
 */
package cn.velletro.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

class WallPaperRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  final WallPaperFragment fragment;

  WallPaperRefreshListener(WallPaperFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onRefresh() {
    fragment.loadData(1);
  }
}
