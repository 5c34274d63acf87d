/*
 * Drives refresh for HotFragment's pull-to-refresh list. A pull down reloads page 1 and posts a
 * HotRefreshEvent on the default EventBus, which notifies any subscriber registered for it; a pull
 * up does nothing.
 */
package cn.velletro.fragment;

import cn.velletro.event.HotRefreshEvent;

import com.culiu.mhvp.core.InnerListView;
import com.culiu.mhvp.integrated.ptr.pulltorefresh.PullToRefreshBase;

import de.greenrobot.event.EventBus;

// 下拉和上拉监听器
class HotRefreshListener implements PullToRefreshBase.OnRefreshListener2<InnerListView> {
	final HotFragment fragment;

	HotRefreshListener(HotFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<InnerListView> refreshView) {
		fragment.loadData(1);
		// Posted right after the load is started, not after it completes.
		EventBus.getDefault().post(new HotRefreshEvent());

	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<InnerListView> refreshView) {
	}
}
