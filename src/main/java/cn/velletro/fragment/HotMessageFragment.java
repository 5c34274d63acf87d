/*
 * Shows one of three feed variants, chosen by the loadType argument, in a pull-to-refresh inner
 * list tied to an outer scroller. loadType is read on every onCreateView, but the view, adapter
 * and eventSource are set up only on first creation. loadData posts the type and page, guarded by
 * isLoadingMore, to a handler that gets the fragment and page. Three event types each refresh
 * likes at currPosition for exactly one loadType, so fragments with different types ignore each
 * other's events.
 */
package cn.velletro.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.velletro.R;
import cn.velletro.activity.BaseActivity;
import cn.velletro.adapter.FeedAdapter;
import cn.velletro.bean.ALLList;
import cn.velletro.event.PairQuery;
import cn.velletro.event.PairTag;
import cn.velletro.event.RouteLocation;
import cn.velletro.event.ZanRefreshEvent;
import cn.velletro.util.HttpUtils;

import com.culiu.mhvp.core.InnerListView;
import com.culiu.mhvp.integrated.ptr.PullToRefreshInnerListView;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

public class HotMessageFragment extends
		BaseRefreshFragment {
	protected View viewThis;
	protected PullToRefreshInnerListView mRefreshListView;
	boolean isLoadingMore;
	FeedAdapter adapter;
	int currPage = 1, pageCount = 1;
	int currPosition = 0;
	List<ALLList> mData;
	int eventSource;
	private String city;
	private int loadType = 0;
	private static final String TAG = "HotMessageFragment";

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Needs arguments to have been set; a missing loadType key reads as 0.
		loadType = getArguments().getInt("loadType");
		if (mListView != null && viewThis != null) {
			if (viewThis.getParent() != null) {
				((ViewGroup) viewThis.getParent()).removeView(viewThis);
			}
		} else {
			viewThis = inflater.inflate(R.layout.fragment_pulltorefresh_list, container, false);
			initData();
			initView();
			loadData(1);
		}
		return viewThis;

	}

	final void loadData(final int currPage) {
		if (!isLoadingMore) {
			String url = "http://api.mobile.example/V1/new/queryAll";
			isLoadingMore = true;
			RequestParams params = new RequestParams();
			params.put("type", loadType);
			Log.e("loadType", "" + loadType);
			params.put("page", currPage);
			// This list posts its request, while the sibling list fragments use GET.
			HttpUtils.post(url, params, new HotMessageResponseHandler(this, currPage));
		}
	}

	private void initData() {

		// Maps loadType 0 to 17, 1 to 18 and 2 to 16; any other value leaves eventSource at its
		// default 0.
		if (loadType == 0) {
			eventSource = 17;
		} else if (loadType == 1) {
			eventSource = 18;
		} else if (loadType == 2) {
			eventSource = 16;
		}
		mData = new ArrayList<ALLList>();
		// The adapter starts with null data; mData is not passed to it.
		adapter = new FeedAdapter(null, (BaseActivity) getActivity());
		adapter.setOnPicItemClickListener(new HotMessageItemClickListener(this));
		adapter.setOnGifItemClickListener(new GifItemClickListener(this));
		adapter.setOnVideoItemClickListener(new VideoItemClickListener(this));
	}

	private void initView() {
		mRefreshListView = (PullToRefreshInnerListView) viewThis.findViewById(R.id.pull_refresh_inner_listview);
		mRefreshListView.setScaleRefreshing(0.6f);
		mRefreshListView.setAdapter(adapter);
		mRefreshListView.setOnRefreshListener(new HotMessageRefreshListener(this));
		mListView = (InnerListView) mRefreshListView.getRefreshableView();
		mListView.setSelector(new ColorDrawable(Color.TRANSPARENT));
		// Links the list to the inherited outer scroller at this fragment's index.
		mListView.register2Outer(mOuterScroller, mIndex);
		mListView.setOnScrollListener(new HotMessageScrollListener(this));
	}

	public void onEventMainThread(ZanRefreshEvent zanEvent) {
		// Only the loadType 1 variant reacts to ZanRefreshEvent.
		if (loadType == 1) {
			adapter.refreshZan(currPosition, zanEvent);
		}
	}

	public void onEventMainThread(PairQuery pairQuery) {
		// Only the loadType 0 variant reacts to PairQuery.
		if (loadType == 0) {
			adapter.refreshZan(currPosition, pairQuery);
		}
	}

	public void onEventMainThread(PairTag pairTag) {
		// Only the loadType 2 variant reacts to PairTag.
		if (loadType == 2) {
			adapter.refreshZan(currPosition, pairTag);
		}
	}

	/**
	 * Stores the city and calls loadData with page 1; loadData does not put city into the request.
	 */
	public void onEventMainThread(RouteLocation event) {
		city = event.getLoc();
		loadData(1);
	}
}
