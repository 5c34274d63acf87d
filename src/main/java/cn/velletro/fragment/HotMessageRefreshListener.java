/*
 * Links HotMessageFragment's pull-to-refresh list to its loader: a pull down reloads from page 1,
 * and a pull up does nothing here.
 */
package cn.velletro.fragment;

import com.culiu.mhvp.core.InnerListView;
import com.culiu.mhvp.integrated.ptr.pulltorefresh.PullToRefreshBase;

// 下拉和上拉监听器
class HotMessageRefreshListener implements PullToRefreshBase.OnRefreshListener2<InnerListView> {

	final HotMessageFragment fragment;

	HotMessageRefreshListener(HotMessageFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<InnerListView> refreshView) {
		// HotMessageResponseHandler clears mData when the page it was built with is 1.
		fragment.loadData(1);
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<InnerListView> refreshView) {
	}
}
