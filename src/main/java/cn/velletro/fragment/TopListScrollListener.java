/*
 * Loads the next ranking page when TopListFragment's list reaches its end, choosing the history or
 * current request from isHistoryType.
 */
package cn.velletro.fragment;

import android.widget.AbsListView;

class TopListScrollListener implements AbsListView.OnScrollListener {
  final TopListFragment fragment;

  TopListScrollListener(TopListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onScrollStateChanged(AbsListView view, int scrollState) {

  }

  @Override
  public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    if (!fragment.isLoadingMore
        && fragment.currPage < fragment.pageCount
        && firstVisibleItem + visibleItemCount == totalItemCount) {
      if (fragment.isHistoryType) {
        // The history request also carries the fragment's orderno alongside page currPage + 1; the
        // current request takes only the page.
        fragment.loadHistoryData(fragment.currPage + 1,fragment.orderno);
      } else {
        fragment.loadCurrentData(fragment.currPage + 1);
      }
    }
  }
}
