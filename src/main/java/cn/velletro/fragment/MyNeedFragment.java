/*
 * Lists either the needs the user published or those the user applied to, chosen by the need_type
 * argument, and filters them by the state argument. ButterKnife injects the views first. Then the
 * adapter, refresh, scroll, click and item-menu listeners are wired, each given this fragment so
 * it can reach the paging fields, list and adapter. loadData picks the endpoint from type and is
 * gated by isLoading.
 */
package cn.velletro.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.velletro.R;
import cn.velletro.adapter.PublishedNeedAdapter;
import cn.velletro.bean.MyNeedVO;
import cn.velletro.util.HttpUtils;
import cn.velletro.util.PreferenceUtils;

import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

public class MyNeedFragment extends Fragment{

	int currPage = 1;
	int pageCount = 1;
	/**
	 * 0:我发布的需求
	 * 1: 我参与的需求
	 * */
	private int type;
	/**
	 * 需求状态，默认 -1
	 * */
	private int state=-1;

	@Bind(R.id.listview_common_fragment)
	ListView mListView;
	PublishedNeedAdapter mAdapter;
	List<MyNeedVO> needList;
	boolean isLoading;
	int currPosition;
	@Bind(R.id.swipe_common_fragment)
	SwipeRefreshLayout swipeLayout;

	public MyNeedFragment() {
		super();
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle bundle = getArguments();
		if (bundle != null) {
			// getInt returns 0 for an absent key, so a bundle that lacks "state" yields 0, not the
			// default -1.
			state = bundle.getInt("state");
			type = bundle.getInt("need_type");
		}
	}

	@Override
	@Nullable
    public
    View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_listview_common, container, false);
		// Must come before initView, which uses the bound swipeLayout and mListView.
		ButterKnife.bind(this, rootView);

		initData();
		initView();

		return rootView;
	}

	final void loadData(final int page) {
		if(!isLoading){
			isLoading = true;

            RequestParams params = new RequestParams();
			params.put("page", page);
			params.put("state", state);

			// Only the applied list (type 1) sends coordinates, read from preferences with "0" as
			// the default. Type 0 uses myNeed and any other value uses myApply.
			if (type == 1) {
				params.put("lat", PreferenceUtils.getStringSharedPerference(getContext(), "lat", "0"));
				params.put("lng", PreferenceUtils.getStringSharedPerference(getContext(), "lng", "0"));
			}

			Log.e("loadData", "state = " + state);

            HttpUtils.get("http://api.velletro.cn/" + (type == 0 ? "V1/userNeed/myNeed" : "V1/userNeed/myApply"), params, new MyNeedResponseHandler(this, page));
		}
	}

	private void initData() {
		needList = new ArrayList<>();

		mAdapter = new PublishedNeedAdapter(getActivity(), null);

		mAdapter.setOnItemMenuClickListener(new MyNeedActionListener(this));
	}

	private void initView() {
		swipeLayout.setColorSchemeResources(R.color.sys_theme);
		swipeLayout.setOnRefreshListener(new MyNeedRefreshListener(this));
		// onCreateView never calls loadData directly; the posted runnable runs once the swipe
		// layout processes its message queue.
		swipeLayout.post(new MyNeedRefreshRunnable(this));

		mListView.setAdapter(mAdapter);
		mListView.setOnItemClickListener(new MyNeedItemClickListener(this));
		mListView.setOnScrollListener(new NeedScrollListener2(this));
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (Activity.RESULT_OK == resultCode && requestCode == 1) {
			// currPosition must be a valid index into needList when a request-1 result returns, or
			// get throws.
			needList.get(currPosition).setIsComment(1);
			mAdapter.changeData(needList);
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		ButterKnife.unbind(this);
	}
}
