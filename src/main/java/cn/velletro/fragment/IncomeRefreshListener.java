/*
 * Reloads IncomeFragment's data from page 1 when the user swipes down to refresh.
 */
package cn.velletro.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

class IncomeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
	final IncomeFragment fragment;

	IncomeRefreshListener(IncomeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onRefresh() {
		fragment.loadData(1);
	}
}
