package cn.velletro.fragment;

import android.widget.AbsListView;

/**
 * Loads the next page when the last row shows, no load is running and pages remain.
 */
class NeedScrollListener2 implements AbsListView.OnScrollListener {
    final MyNeedFragment fragment;

    NeedScrollListener2(MyNeedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (!fragment.isLoading && fragment.currPage < fragment.pageCount
                && firstVisibleItem + visibleItemCount == totalItemCount) {
            fragment.loadData(fragment.currPage + 1);
        }
    }
}
