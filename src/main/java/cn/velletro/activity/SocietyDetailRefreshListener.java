package cn.velletro.activity;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * The society detail has a single page: pull-to-refresh is off and load-more ends at once.
 */
class SocietyDetailRefreshListener implements XRecyclerView.LoadingListener {
    final SocietyDetailActivity activity;

    SocietyDetailRefreshListener(SocietyDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onLoadMore() {
        activity.mRecyclerView.loadMoreComplete();
    }
}
