/*
 * Requests the next page from ActivityInfoFragment.loadData once its list is scrolled to the end.
 */
package cn.velletro.fragment;

import android.widget.AbsListView;

class ActivityInfoScrollListener implements AbsListView.OnScrollListener {
  final ActivityInfoFragment fragment;

  ActivityInfoScrollListener(ActivityInfoFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onScrollStateChanged(AbsListView view, int scrollState) {

  }

  @Override
  public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    // All three must hold: no load in flight, pages left, and the last row visible. For example,
    // first 10 + visible 5 == total 15 with currPage 2 of pageCount 3 loads page 3.
    if (!fragment.isLoadingMore
        && fragment.currPage < fragment.pageCount
        && firstVisibleItem + visibleItemCount == totalItemCount) {
      fragment.loadData(fragment.currPage + 1);
    }
  }
}
