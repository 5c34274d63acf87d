/*
 * Runs endless scrolling for InActiveFragment's list. Image loading is paused while the list moves
 * and resumed when it is idle. Reaching the last row with no load in flight requests the next page
 * through initHttp(0), or shows the load-finished text once curPage has reached pageCount.
 */
package cn.velletro.fragment;

import android.view.View;
import android.widget.AbsListView;

import cn.velletro.R;

import com.nostra13.universalimageloader.core.ImageLoader;

class InActiveScrollListener implements AbsListView.OnScrollListener{
	final InActiveFragment fragment;

	InActiveScrollListener(InActiveFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		switch (scrollState) {
			case SCROLL_STATE_IDLE:
				ImageLoader.getInstance().resume();
				break;
			default:
				ImageLoader.getInstance().pause();
				break;
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// Bottom means first plus visible equals total; for example, with 10 rows, first visible 6
		// and 4 visible, 6+4=10. isGoing must be false, so a running request is not repeated.
		if (!fragment.isGoing && firstVisibleItem + visibleItemCount == totalItemCount) {
			if (fragment.curPage < fragment.pageCount) {
				fragment.footView.setVisibility(View.VISIBLE);
				fragment.initHttp(0);
			} else {
				fragment.footView.setText(fragment.getResources().getString(R.string.load_finish));
				fragment.footView.setVisibility(View.VISIBLE);
			}
		} else {
			fragment.footView.setVisibility(View.VISIBLE);
			fragment.footView.setText(fragment.getResources().getString(R.string.load_more));
		}
	}
}
