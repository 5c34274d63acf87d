/*
 * When run, shows IncomeFragment's swipe spinner and loads its first page of data.
 */
package cn.velletro.fragment;

class IncomeInitialRefresh implements Runnable {
	final IncomeFragment fragment;

	IncomeInitialRefresh(IncomeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void run() {
		fragment.mSwipeLayout.setRefreshing(true);
		fragment.loadData(1);
	}
}
