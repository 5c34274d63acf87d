/*
 * Shows the newest services and articles near the stored location in a pull-to-refresh inner list.
 * The list scrolls in step with an outer scroller inherited from BaseRefreshFragment. The root
 * view is built once and reused across view recreations, and the first page loads only on that
 * first build. A location-change event swaps the city and reloads page 1, and a like event updates
 * one row through the adapter.
 */
package cn.velletro.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.velletro.R;
import cn.velletro.activity.BaseActivity;
import cn.velletro.adapter.ServeArticleAdapter;
import cn.velletro.bean.ServeAndArticleVO;
import cn.velletro.event.PairPoint;
import cn.velletro.event.RouteLocation;
import cn.velletro.util.HttpUtils;
import cn.velletro.util.PreferenceUtils;

import com.culiu.mhvp.core.InnerListView;
import com.culiu.mhvp.integrated.ptr.PullToRefreshInnerListView;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

public class NewestFragment extends BaseRefreshFragment {

	int currPage = 1;
	int pageCount = 1;
	boolean isLoadingMore;

    protected PullToRefreshInnerListView mRefreshListView;

	List<ServeAndArticleVO> mData;

    private String city;
    protected View viewThis;

    ServeArticleAdapter adapter;
	int currPosition;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    /**
     * If the cached view is still attached to an old parent it is removed first, because adding a
     * view that already has a parent throws IllegalStateException.
     */
    @Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // hold a reference of rootView
        if (mListView == null || viewThis == null) {
            viewThis = inflater.inflate(R.layout.fragment_pulltorefresh_list, container, false);
            initData();
            initView();

            loadData(1);
        } else {
            if (viewThis.getParent() != null) {
                ((ViewGroup)viewThis.getParent()).removeView(viewThis);
            }
        }

        return viewThis;
	}

    final void loadData(int page) {
        if (!isLoadingMore) {

            isLoadingMore = true;

            // lat and lng are sent as the stored strings, or "0" when they were never saved.
            String lat = PreferenceUtils.getStringSharedPerference(getContext(), "lat", "0");
            String lng= PreferenceUtils.getStringSharedPerference(getContext(), "lng", "0");

            RequestParams params = new RequestParams();
            params.put("lat", lat);
            params.put("lng", lng);
            // A null or empty city becomes "杭州", the value "全国" is sent as an empty string, and
            // any other city passes through unchanged.
            params.put("city", TextUtils.isEmpty(city) ? "杭州": (TextUtils.equals("全国",city)?"":city));
            params.put("page", page);
            params.put("type", 0);

            HttpUtils.get("http://api.velletro.cn/V1/queryAllServe", params, new NewestResponseHandler(this, page) );
        }
    }

	private void initData() {
		mData = new ArrayList<>();
        // The host activity must be a BaseActivity, or this cast throws ClassCastException.
        adapter = new ServeArticleAdapter(null, (BaseActivity) getActivity());
        adapter.setOnServiceAcdArticleListener(new NewestItemClickListener(this));
	}

	private void initView() {
        mRefreshListView = (PullToRefreshInnerListView) viewThis.findViewById(R.id.pull_refresh_inner_listview);
        // 修改拉伸比例
        mRefreshListView.setScaleRefreshing(0.6f);
        mRefreshListView.setAdapter(adapter);

        mRefreshListView.setOnRefreshListener(new NewestPullToRefreshListener(this));

        // Assigning mListView here is what marks the view as built for the reuse check in
        // onCreateView.
        mListView = (InnerListView) mRefreshListView.getRefreshableView();
        mListView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        // 滚动同步，用于注册外层代理
        mListView.register2Outer(mOuterScroller, mIndex);

        mListView.setOnScrollListener(new ServeScrollListener(this));
	}

	/**
	 * refresh hit zan
	 *
	 * @param point
	 */
	public void onEventMainThread(PairPoint point) {
		// currPosition must hold the index of the row whose like state changed.
		adapter.refreshZan(currPosition, point);
	}

    /**
     * listening to location change
     *
     * @param event Route Event
     */
    public void onEventMainThread(RouteLocation event) {
        // The new city stays in effect for every later page load, not only this reload.
        city = event.getLoc();
        // The isLoadingMore guard is cleared so that a pending load cannot drop the request
        // for the new city.
        isLoadingMore = false;
        loadData(1);
    }

}
