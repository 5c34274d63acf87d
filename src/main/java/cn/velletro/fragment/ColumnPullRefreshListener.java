/*
 * Pull-to-refresh callbacks for ColumnFragment's inner list view. Pulling down reloads page 1
 * through loadData, while pulling up triggers no load from this listener.
 */
package cn.velletro.fragment;

import com.culiu.mhvp.core.InnerListView;
import com.culiu.mhvp.integrated.ptr.pulltorefresh.PullToRefreshBase;

class ColumnPullRefreshListener implements PullToRefreshBase.OnRefreshListener2<InnerListView> {
    final ColumnFragment fragment;

    ColumnPullRefreshListener(ColumnFragment columnFragment) {
        this.fragment = columnFragment;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<InnerListView> refreshView) {
        fragment.loadData(1);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<InnerListView> refreshView) {
    }
}
