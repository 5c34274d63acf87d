package cn.velletro.fragment;

import android.widget.AbsListView;

/**
 * Loads the next page when the last row shows, no load is running and pages remain.
 */
class ArticleScrollListener implements AbsListView.OnScrollListener {
    final ArticleFragment fragment;

    ArticleScrollListener(ArticleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (!fragment.isLoadingMore && fragment.currPage < fragment.pageCount
                && firstVisibleItem + visibleItemCount == totalItemCount) {
            fragment.loadData(fragment.currPage + 1);
        }
    }
}
