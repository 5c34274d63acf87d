/*
 * Shows activities the user applied to in a swipe-to-refresh ListView with a "load more" text
 * footer, and requests page 1 when the view is created. initView builds the footer and the adapter
 * before listeners are attached. initHttp sets isGoing and sends the page request to a handler
 * that receives both the fragment and the page it was asked for.
 */
package cn.velletro.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import cn.velletro.R;
import cn.velletro.adapter.ActivitySimpleAdapter;
import cn.velletro.bean.ActivitySimpleInfoEntity;
import cn.velletro.util.HttpUtils;

import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

public class InActiveFragment extends Fragment {

	/**
	 * pageCount has no initializer, so it starts at 0, while curPage starts at 1.
	 */
	int curPage = 1, pageCount;
	SwipeRefreshLayout swipView;
	private ListView listView;
	ActivitySimpleAdapter adapter;
	private static final int MORE = 0;
	private static final int FRESH = 1;
	private ActivitySimpleInfoEntity entity;
	TextView footView;
	boolean isGoing = false;
	List<ActivitySimpleInfoEntity> list;

	@Override public View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {

		View contentView = inflater.inflate(R.layout.fragment_in_active, container,
				false);
		initView(contentView);
		initHttp(1);
		return contentView;
	}

	private void initView(View contentView) {
		listView = (ListView) contentView.findViewById(R.id.listview);
		swipView = (SwipeRefreshLayout) contentView.findViewById(R.id
				.id_swipe_ly);
		swipView.setColorSchemeResources(R.color.sys_theme);
		// The footer is the platform's simple_list_item_1 TextView, with the text centered and set
		// from R.string.load_more.
		footView = (TextView) LayoutInflater.from(getActivity()).inflate(android
				.R.layout.simple_list_item_1, null);
		footView.setGravity(Gravity.CENTER);
		footView.setText(getResources().getString(R.string.load_more));
		// Adding the footer before setAdapter matters on older Android versions, where
		// addFooterView after setAdapter throws.
		listView.addFooterView(footView);
		adapter = new ActivitySimpleAdapter(new ArrayList<ActivitySimpleInfoEntity>
				(), getActivity());
		listView.setAdapter(adapter);
		// The footer stays in the list but is hidden at first.
		footView.setVisibility(View.GONE);
		listView.setOnItemClickListener(new InActiveItemClickListener(this));
		swipView.setOnRefreshListener(new InActiveRefreshListener(this));
		listView.setOnScrollListener(new InActiveScrollListener(this));
	}

	final void initHttp(final int currPage) {
		// Sets isGoing without testing it first, so any guard against overlapping requests has to
		// be kept by the callers.
		isGoing = true;
		String url = "http://api.mobile.example/V1/profile/activity/apply";
		RequestParams params = new RequestParams();
		// any page other than the first is requested with the stored curPage
		params.put("page", currPage == 1 ? 1
				: curPage);
		// The handler gets the argument, not the page that was sent. For example, initHttp(3) with
		// curPage 2 sends page 2 but hands 3 to the handler.
		HttpUtils.get(url, params, new InActiveResponseHandler(this, currPage));
	}
}
