/*
 * Reloads LikeArticleFragment's list from page 1 when the user swipes down to refresh.
 */
package cn.velletro.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

class LikeArticleRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
	final LikeArticleFragment fragment;

	LikeArticleRefreshListener(LikeArticleFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onRefresh() {
		fragment.loadData(1);
	}
}
