/*
 * Shows paged company activity items in a swipe-to-refresh ListView and requests page 1 each time
 * its view is created. Unlike the list fragments that keep their view, this one inflates a new
 * view and a new adapter on every onCreateView. loadData uses isGoing, so a call made while the
 * flag is set returns at once. Its ActiveListHandler receives this fragment and the page.
 */
package cn.velletro.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import cn.velletro.R;
import cn.velletro.adapter.CompanyActivityAdapter;
import cn.velletro.bean.CompanyActivityItemEntity;
import cn.velletro.util.HttpUtils;

import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

public class FoundActiveFragment extends Fragment {

	int curPage = 1, pageCount = 1;
	SwipeRefreshLayout swipView;
	private ListView listView;
	CompanyActivityAdapter adapter;
	boolean isGoing=false;
	/**
	 * Created once, when the field is initialized, rather than in onCreateView.
	 */
	List<CompanyActivityItemEntity> entities=new ArrayList<>();

	@Override public View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {

		View contentView = inflater.inflate(R.layout.fragment_found_active, container,
				false);
		initView(contentView);
		loadData(1);
		return contentView;
	}

	final void loadData(final int currPage) {
		// isGoing is set before the request is sent, so a second call returns until something
		// clears the flag.
		if(isGoing)return;else isGoing=true;
		RequestParams params=new RequestParams();
		params.put("page", currPage);
		HttpUtils.get("http://api.mobile.example/V1/profile/activity", params, new ActiveListHandler
				(this, currPage));
	}

	private void initView(View contentView) {
		swipView = (SwipeRefreshLayout) contentView.findViewById(R.id
				.id_swipe_ly);
		listView = (ListView) contentView.findViewById(R.id.listview);
		swipView.setColorSchemeResources(R.color.sys_theme);
		swipView.setOnRefreshListener(new ActiveRefreshListener(this));
		// The adapter starts with null data and is not built on entities.
		adapter = new CompanyActivityAdapter(null, getActivity());
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new ActiveItemClickListener(this));
		listView.setOnScrollListener(new ActiveScrollListener(this));
	}
}
