/*
 * Lists serve items in a pull-to-refresh inner list tied to an outer scroller, and requests page 1
 * on first creation. loadData sends the stored coordinates, a city value, the page and type 1,
 * guarded by isLoadingMore. A RouteLocation event stores a new city and reloads page 1; a PairKey
 * event refreshes the like state at currPosition. The fragment also listens for touches on its
 * root view and logs them without consuming them.
 */
package cn.velletro.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import cn.velletro.R;
import cn.velletro.activity.BaseActivity;
import cn.velletro.adapter.ServeArticleAdapter;
import cn.velletro.bean.ServeAndArticleVO;
import cn.velletro.event.PairKey;
import cn.velletro.event.RouteLocation;
import cn.velletro.util.HttpUtils;
import cn.velletro.util.PreferenceUtils;

import com.culiu.mhvp.core.InnerListView;
import com.culiu.mhvp.integrated.ptr.PullToRefreshInnerListView;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

public class HotFragment extends BaseRefreshFragment implements View.OnTouchListener {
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
		// mListView is inherited and set in initView, so together with viewThis it marks a
		// completed first creation.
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
			// The touch listener is attached only on first creation; reused views keep it.
			viewThis.setOnTouchListener(this);
		}
		return viewThis;
	}

	final void loadData(int page) {
		if (!isLoadingMore) {
			isLoadingMore = true;
			String lat = PreferenceUtils.getStringSharedPerference(getContext(),
					"lat", "0");
			String lng = PreferenceUtils.getStringSharedPerference(getContext(),
					"lng", "0");
			RequestParams params = new RequestParams();
			params.put("lat", lat);
			params.put("lng", lng);
			// With no city stored this sends "杭州"; a city equal to "全国" sends an empty string; any
			// other city is sent as it is. For example, a city of null gives "杭州".
			params.put("city", TextUtils.isEmpty(city) ? "杭州" : (TextUtils
					.equals("全国", city) ? "" : city));
			params.put("page", page);
			// Type is fixed at 1 for this list.
			params.put("type", 1);
			HttpUtils.get("http://api.mobile.example/V1/queryAllServe", params, new HotListHandler(this, page));
		}
	}

	private void initData() {
		mData = new ArrayList<>();
		adapter = new ServeArticleAdapter(null, (BaseActivity) getActivity());
		adapter.setOnServiceAcdArticleListener(new HotItemClickListener(this));
	}

	private void initView() {
		mRefreshListView = (PullToRefreshInnerListView) viewThis
				.findViewById(R.id.pull_refresh_inner_listview);
		mRefreshListView.setScaleRefreshing(0.6f);
		mRefreshListView.setAdapter(adapter);
		mRefreshListView.setOnRefreshListener(new HotRefreshListener(this));
		mListView = (InnerListView) mRefreshListView.getRefreshableView();
		mListView.setSelector(new ColorDrawable(Color.TRANSPARENT));
		mListView.register2Outer(mOuterScroller, mIndex);
		mListView.setOnScrollListener(new HotScrollListener(this));
	}

	public void onEventMainThread(PairKey pair) {
		adapter.refreshZan(currPosition, pair);
	}

	/**
	 * Stores the city that loadData will send, then asks for page 1; nothing is sent while
	 * isLoadingMore is true.
	 */
	public void onEventMainThread(RouteLocation event) {
		city = event.getLoc();
		loadData(1);
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		Log.e("HotFragment","onTouch");
		return false;
	}
}
