/*
 * Reloads MyGiftFragment's gift list from page 1 when the user swipes down to refresh.
 */
package cn.velletro.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

class MyGiftRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
	final MyGiftFragment fragment;

	MyGiftRefreshListener(MyGiftFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onRefresh() {
		fragment.loadData(1);
	}
}
