/*
 * Pull-to-refresh handler for NewestFragment. Pulling down reloads page 1 and posts a
 * PullRefreshEvent on the default EventBus for any subscribers. Pulling up has an empty body here.
 */
package cn.velletro.fragment;

import com.culiu.mhvp.core.InnerListView;
import com.culiu.mhvp.integrated.ptr.pulltorefresh.PullToRefreshBase;

import cn.velletro.event.PullRefreshEvent;

import de.greenrobot.event.EventBus;

class NewestPullToRefreshListener implements PullToRefreshBase.OnRefreshListener2<InnerListView> {
    final NewestFragment fragment;

    NewestPullToRefreshListener(NewestFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onPullDownToRefresh(PullToRefreshBase<InnerListView> refreshView) {
        fragment.loadData(1);
        EventBus.getDefault().post(new PullRefreshEvent());
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<InnerListView> refreshView) {
    }
}
