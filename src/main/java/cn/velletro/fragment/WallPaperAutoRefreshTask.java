/*
 * Shows WallPaperFragment's refresh spinner and loads page 1 itself, because setting the
 * refreshing state does not fire the refresh listener.
 */
package cn.velletro.fragment;

class WallPaperAutoRefreshTask implements Runnable {
  final WallPaperFragment fragment;

  WallPaperAutoRefreshTask(WallPaperFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    fragment.swipeLayout.setRefreshing(true);
    fragment.loadData(1);
  }
}
