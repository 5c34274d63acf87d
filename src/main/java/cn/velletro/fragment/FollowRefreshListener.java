/*
 * A pull-down on the follow list reloads page 1 through the fragment and posts a Stub event on the
 * default EventBus; a pull-up does nothing.
 */
package cn.velletro.fragment;

import cn.velletro.event.Stub;

import com.culiu.mhvp.core.InnerListView;
import com.culiu.mhvp.integrated.ptr.pulltorefresh.PullToRefreshBase;

import de.greenrobot.event.EventBus;

/**
 * 关注列表
 * 下拉刷新监听
 */
class FollowRefreshListener implements PullToRefreshBase.OnRefreshListener2<InnerListView> {

    final FollowFragment fragment;

    FollowRefreshListener(FollowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<InnerListView> refreshView) {
        fragment.loadData(1);

        // The Stub goes out as soon as the request has been started, before its reply arrives.
        EventBus.getDefault().post(new Stub());
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<InnerListView> refreshView) {
    }
}
