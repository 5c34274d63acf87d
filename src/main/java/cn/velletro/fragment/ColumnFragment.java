/*
 * Builds a pull-to-refresh feed list with a horizontal RecyclerView of voting items in its header,
 * and starts requests for both when the view is first created. onCreateView inflates only once;
 * later calls detach the kept view from its old parent and return it. initData must run before
 * initView, because initView hands the feed adapter to the list. Vote pages go through
 * loadOriginalColumn, which is guarded by loadingVote. Event-bus callbacks either refresh a like
 * count at currPosition or store a new city and call loadData with page 1.
 */
package cn.velletro.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.velletro.R;
import cn.velletro.activity.BaseActivity;
import cn.velletro.adapter.FeedAdapter;
import cn.velletro.bean.VoteAdapter;
import cn.velletro.bean.VotingListVO;
import cn.velletro.event.RouteLocation;
import cn.velletro.event.ZanRefreshEvent;
import cn.velletro.util.HttpUtils;

import com.culiu.mhvp.core.InnerListView;
import com.culiu.mhvp.integrated.ptr.PullToRefreshInnerListView;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

public class ColumnFragment extends BaseRefreshFragment {
	private static final String TAG = "ColumnFragment";
	protected View viewThis;
	protected PullToRefreshInnerListView mRefreshListView;
	protected InnerListView mListView;
	boolean isLoadingMore;
	private View headView;
	/**
	 * Feed paging counters; both start at 1.
	 */
	int currPage = 1, pageCount = 1;
	int currPosition = 0;
	int eventSource;
	private FeedAdapter adapter;
	private String city;
	private RecyclerView recyclerview_originalcolumn;
	List<VotingListVO> originalList;
	VoteAdapter originalAdapter;
	boolean loadingVote;
	/**
	 * Paging counters for the voting header list, kept apart from the feed's currPage and
	 * pageCount.
	 */
	int votePageCount = 1,currVotePage=1;

	@Override public View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {
		// A View can have only one parent, so a reused view is removed from its previous container
		// before it is returned; adding it again while still attached would throw
		// IllegalStateException.
		if (mListView != null && viewThis != null) {
			if (viewThis.getParent() != null) {
				((ViewGroup) viewThis.getParent()).removeView(viewThis);
			}
		} else {
			viewThis = inflater.inflate(R.layout.fragment_pulltorefresh_list,
					container, false);
			initData();
			initView();
			loadOriginalColumn(1);
			loadData(1);
		}
		return viewThis;
	}

	private void loadOriginalColumn(final int currPage) {
		// While loadingVote is true a further call returns without sending a request. The flag is
		// set before the request goes out, so two quick calls send only one request.
		if(loadingVote)return;
		else loadingVote=true;
		String url = "http://api.mobile.example/V1/voting";
		RequestParams params = new RequestParams("page",currPage);
		// The handler gets this fragment and the requested page, so the response can be matched to
		// that page.
		HttpUtils.get(url, params, new ColumnVoteResponseHandler(this, currPage));
	}

	final void loadData(final int currPage) {
		if (!isLoadingMore) {
			isLoadingMore = true;
		}

	}

	private void initData() {
		// Fixed value for this fragment; HotMessageFragment picks its own value from its load
		// type.
		eventSource = 19;
		// The feed adapter starts with null data.
		adapter = new FeedAdapter(null, (BaseActivity) getActivity());
		adapter.setOnPicItemClickListener(new ColumnItemClickListener(this));
		adapter.setOnGifItemClickListener(new ColumnGifClickListener(this));
		adapter.setOnVideoItemClickListener(new ColumnVideoClickListener(this));
	}

	private void initView() {
		initHeadView();
		mRefreshListView = (PullToRefreshInnerListView) viewThis
				.findViewById(R.id.pull_refresh_inner_listview);
		mRefreshListView.setScaleRefreshing(0.6f);
		mRefreshListView.setAdapter(adapter);
		mRefreshListView.setOnRefreshListener(new ColumnPullRefreshListener
				(this));
		mListView = (InnerListView) mRefreshListView.getRefreshableView();
		mListView.addHeaderView(headView);
		mListView.setSelector(new ColorDrawable(Color.TRANSPARENT));
		// Links this inner list to the outer scroller at this fragment's index; mOuterScroller and
		// mIndex come from BaseRefreshFragment.
		mListView.register2Outer(mOuterScroller, mIndex);
		mListView.setOnScrollListener(new ColumnScrollListener(this));
	}

	private void initHeadView() {
		headView = LayoutInflater.from(getActivity())
				.inflate(R.layout.fragment_column, null);
		recyclerview_originalcolumn = (RecyclerView) headView.findViewById(R
				.id.recyclerview_originalcolumn);
		LinearLayoutManager mRecyclerViewLayoutManager = new LinearLayoutManager
				(getContext(), LinearLayoutManager.HORIZONTAL, false);

		recyclerview_originalcolumn.setLayoutManager
				(mRecyclerViewLayoutManager);
		// Created empty before the VoteAdapter is built on it.
		originalList = new ArrayList<>();
		originalAdapter = new VoteAdapter(getContext(), originalList);
		recyclerview_originalcolumn.setAdapter(originalAdapter);
		originalAdapter.setOnVoteClickListener(new ColumnVoteClickListener(this));
	}

	/**
	 * Uses currPosition, which starts at 0 when no other value has been stored.
	 */
	public void onEventMainThread(ZanRefreshEvent event) {
		adapter.refreshZan(currPosition, event);
	}

	/**
	 * Stores the city, then calls loadData with page 1; loadData does nothing while isLoadingMore
	 * is true.
	 */
	public void onEventMainThread(RouteLocation event) {
		city = event.getLoc();
		loadData(1);
	}

}
