/*
 * Shows a user ranking list that loads nothing when created: callers pick current or history mode
 * through the two loadData overloads, and changeData replaces the list contents and hides the
 * loading overlay. Both modes send a GET to the same history endpoint with utype and page; history
 * mode also sends orderno and uses a different response handler. isHistoryType records the active
 * mode, and one isLoadingMore flag guards both modes.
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
import cn.velletro.adapter.UserRankAdapter;
import cn.velletro.bean.UserOrder2Item;
import cn.velletro.util.HttpUtils;

import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

public class TopListFragment extends Fragment {

    private View view;
    /**
     * Starts at 1 and is overwritten by setType, either loadData overload and changeData.
     */
    private int utype=1;
    boolean isLoadingMore;
    private ListView mListView;
    List<UserOrder2Item> mUserOrderList;
    ViewGroup mLoadingLayout;
    UserRankAdapter mAdapter;
    int currPage = 1;
    int pageCount = 1;
    String orderno;
    SwipeRefreshLayout mSwipeLayout;  //下拉刷新layout
    boolean isHistoryType;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_top_list, container, false);
        initData();
        // No request is made here; the loading overlay stays visible until changeData runs.
        initView();

        return view;
    }

    private void initData() {
        mUserOrderList = new ArrayList<>();
        mAdapter = new UserRankAdapter(getActivity(), mUserOrderList);
    }

    private void initView() {

        mLoadingLayout = (ViewGroup) view.findViewById(R.id.id_layout_loading);
        mLoadingLayout.setVisibility(View.VISIBLE);
        //下拉刷新
        mSwipeLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_top_list_fragment);
        mSwipeLayout.setColorSchemeResources(R.color.sys_theme);

        mSwipeLayout.setOnRefreshListener(new TopListRefreshListener(this));

        mListView = (ListView) view.findViewById(R.id.id_listview_top_list);
        mListView.setAdapter(mAdapter);

        mListView.setOnScrollListener(new TopListScrollListener(this));

        mListView.setOnItemClickListener(new TopListItemClickListener(this));
    }

    /**
     * Must be called after onCreateView, since mLoadingLayout and mUserOrderList are created
     * there.
     */
    public void changeData(int utype, List<UserOrder2Item> data) {

        this.utype = utype;
        mLoadingLayout.setVisibility(View.GONE);
        // Clearing and refilling keeps the same list object the adapter received in initData.
        mUserOrderList.clear();
        mUserOrderList.addAll(data);
        mAdapter.changeData(data);
    }

    public void setType(int type) {
        this.utype = type;
    }

    //历史数据
    public void loadData(int type, String orderno) {
        // Records the mode and order number in fields that outlive this call, then requests page
        // 1.
        isHistoryType = true;
        this.utype = type;
        this.orderno = orderno;
        loadHistoryData(1, orderno);
    }

    //当前数据
    public void loadData(int type) {
        isHistoryType = false;
        this.utype = type;
        loadCurrentData(1);
    }

    final void loadHistoryData(final int currPage, final String orderno) {
        // The flag is shared with loadCurrentData, so a pending request in either mode blocks the
        // other.
        if (isLoadingMore) {
            return;
        }
        isLoadingMore = true;
        RequestParams params = new RequestParams();
        params.put("orderno", orderno);
        params.put("utype", utype);
        params.put("page", currPage);
        HttpUtils.get("http://api.app.example/V1/order2/history", params, new HistoryOrderResponseHandler(this, currPage));

    }

    final void loadCurrentData(final int currPage) {
        if (isLoadingMore) {
            return;
        }
        isLoadingMore = true;
        RequestParams params = new RequestParams();
        params.put("utype", utype);
        params.put("page", currPage);
        // Same endpoint as history mode, but without orderno and with the current-order handler.
        HttpUtils.get("http://api.app.example/V1/order2/history", params, new CurrentOrderResponseHandler(this, currPage));

    }




}
