/*
 * Shows paged wallet outlay log entries in a swipe-to-refresh ListView. onCreateView builds the
 * adapter on the empty entities list before initView attaches it to the list. initView posts a
 * start task to the swipe layout, so that task runs on the UI thread after the current message.
 * loadData asks the outlay endpoint for one page and passes the fragment and page number to its
 * response handler.
 */
package cn.velletro.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import cn.velletro.R;
import cn.velletro.adapter.WalletLogAdapter;
import cn.velletro.bean.UserWalletLogsVO;
import cn.velletro.util.HttpUtils;

import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

public class ExpenseFragment extends Fragment {
	View rootView;
	/**
	 * Paging counters; both start at 1.
	 */
	int currPage = 1, pageCount = 1;
	boolean isLoadingMore;
	private ListView mListView;
	SwipeRefreshLayout mSwipeLayout;
	WalletLogAdapter mAdapter;
	List<UserWalletLogsVO> entities;

	@Nullable @Override public View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_listview, container, false);
		initData();
		initView();
		return rootView;
	}

	private void initData() {
		// The list the WalletLogAdapter is built on; it is created fresh on every onCreateView.
		entities = new ArrayList<>();
		mAdapter = new WalletLogAdapter(getActivity(), entities);
	}

	final void loadData(final int page) {
		// Each call sends a request. Nothing in this method checks isLoadingMore.
		HttpUtils.get("http://api.mobile.example/V1/wallet/userWallet/outlay", new RequestParams("page",
				page), new ExpenseResponseHandler(this, page));
	}

	private void initView() {
		mSwipeLayout = (SwipeRefreshLayout) rootView.findViewById(R.id
				.id_swipe_ly);
		mSwipeLayout.setColorSchemeResources(R.color.sys_theme);
		mSwipeLayout.setOnRefreshListener(new ExpenseRefreshListener(this));
		mListView = (ListView) rootView.findViewById(R.id.id_fragment_listview);
		mListView.setAdapter(mAdapter);
		mListView.setOnScrollListener(new ExpenseScrollListener(this));
		// Posting defers the task until the layout's message queue reaches it, rather than running
		// it in the middle of onCreateView.
		mSwipeLayout.post(new ExpenseStartRefreshTask(this));
	}
}
