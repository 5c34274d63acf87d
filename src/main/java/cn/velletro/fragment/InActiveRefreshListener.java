/*
 * Restarts InActiveFragment's list from page 1 when the user swipes down to refresh.
 */
package cn.velletro.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

class InActiveRefreshListener implements SwipeRefreshLayout.OnRefreshListener{
	final InActiveFragment fragment;

	InActiveRefreshListener(InActiveFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onRefresh() {
		fragment.initHttp(1);
	}
}
