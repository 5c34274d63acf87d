/*
 * Drives paging for WallPaperFragment's XRecyclerView: load-more asks for page currPage + 1 until
 * the last page is reached.
 */
package cn.velletro.fragment;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

class WallPaperLoadMoreListener implements XRecyclerView.LoadingListener {
  final WallPaperFragment fragment;

  WallPaperLoadMoreListener(WallPaperFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onRefresh() {

  }

  @Override
  public void onLoadMore() {
    // Equality ends paging: with currPage 3 and pageCount 3 the footer is set to no-more instead
    // of loading.
    if (fragment.currPage == fragment.pageCount) {
      fragment.mRecyclerView.setIsnomore(true);
    } else {
      fragment.loadData(fragment.currPage + 1);
    }
  }
}
