/*
 * Lists followed serve and article items in a pull-to-refresh inner list tied to an outer
 * scroller. On first creation it builds the adapter on mData, wires the listeners and requests
 * page 1; later calls reuse the inflated view. loadData sends the stored coordinates and the page
 * number. It is guarded by isLoadingMore, so no second request starts while the flag is true. A
 * PairItem event refreshes the like state at currPosition.
 */
package cn.velletro.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.velletro.R;
import cn.velletro.activity.BaseActivity;
import cn.velletro.adapter.ServeArticleAdapter;
import cn.velletro.bean.ServeAndArticleVO;
import cn.velletro.event.PairItem;
import cn.velletro.util.HttpUtils;
import cn.velletro.util.PreferenceUtils;

import com.culiu.mhvp.core.InnerListView;
import com.culiu.mhvp.integrated.ptr.PullToRefreshInnerListView;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

public class FollowFragment extends BaseRefreshFragment {
	protected View viewThis;
	protected PullToRefreshInnerListView mRefreshListView;
	boolean isLoadingMore;
	ServeArticleAdapter adapter;
	int currPage = 1, pageCount = 1;
	int currPosition = 0;
	List<ServeAndArticleVO> mData;
	private String city;

	@Override public View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {
		// mListView is inherited and set in initView, so together with viewThis it shows that
		// creation has already run.
		if (mListView != null && viewThis != null) {
			if (viewThis.getParent() != null) {
				((ViewGroup) viewThis.getParent()).removeView(viewThis);
			}
		} else {
			viewThis = inflater.inflate(R.layout.fragment_pulltorefresh_list,
					container, false);
			initData();
			initView();
			loadData(1);
		}
		return viewThis;
	}

	/**
	 * The parameter shadows the currPage field; the page sent is the argument, not the field.
	 */
	final void loadData(int currPage) {
		if (!isLoadingMore) {
			isLoadingMore = true;
			// Missing coordinates are sent as "0".
			String lat = PreferenceUtils.getStringSharedPerference(getContext(),
					"lat", "0");
			String lng = PreferenceUtils.getStringSharedPerference(getContext(),
					"lng", "0");
			RequestParams params = new RequestParams();
			params.put("lng", lng);
			params.put("lat", lat);
			params.put("page", currPage);
			HttpUtils.get("http://api.mobile.example/V1/follow", params, new
					FollowListHandler(this, currPage));
		}
	}

	private void initData() {
		mData = new ArrayList<>();
		// The adapter is built on mData.
		adapter = new ServeArticleAdapter(mData, (BaseActivity) getActivity());
		adapter.setOnServiceAcdArticleListener(new FollowItemClickListener
				(this));
	}

	private void initView() {
		mRefreshListView = (PullToRefreshInnerListView) viewThis
				.findViewById(R.id.pull_refresh_inner_listview);
		mRefreshListView.setScaleRefreshing(0.6f);
		mRefreshListView.setAdapter(adapter);
		mRefreshListView.setOnRefreshListener(new FollowRefreshListener(this));
		mListView = (InnerListView) mRefreshListView.getRefreshableView();
		mListView.setSelector(new ColorDrawable(Color.TRANSPARENT));
		// Links the list to the inherited outer scroller at this fragment's index.
		mListView.register2Outer(mOuterScroller, mIndex);
		mListView.setOnScrollListener(new FollowScrollListener
				(this));
	}

	public void onEventMainThread(PairItem pair) {
		adapter.refreshZan(currPosition, pair);
	}

}
