/*
 * Shows sold-ticket statistics as a paged list with pull-to-refresh. onCreateView inflates the
 * layout, creates the list and adapter, attaches refresh, item-click and scroll listeners, then
 * requests page 1. loadData sends a GET with the page number and gives this fragment and that page
 * to the response handler; isLoadingMore drops calls made while a request is pending.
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
import cn.velletro.adapter.SellTicketAdapter;
import cn.velletro.bean.SellTicketVO;
import cn.velletro.util.HttpUtils;

import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

//活动门票--已出售
public class TicketStatisticFragment extends Fragment {


    private View rootView;
    private ListView mListView;
    int currPage = 1;
    int pageCount = 1;
    SwipeRefreshLayout mSwipeLayout;
    List<SellTicketVO> entities;
    SellTicketAdapter mAdapter;

    boolean isLoadingMore;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Uses the same layout as the published-ticket screen, so the swipe and list view IDs are
        // the same.
        rootView = inflater.inflate(R.layout.fragment_my_ticket, container, false);
        // Must run before initView, which attaches mAdapter to the list view.
        initData();
        initView();
        loadData(1);
        return rootView;
    }

    final void loadData(final int page) {

        // Returns early while a request is marked as loading; this class never clears the flag.
        if (isLoadingMore) {
            return;
        }
        isLoadingMore = true;

        RequestParams params = new RequestParams();
        params.put("page",page);
        HttpUtils.get("http://api.app.example/V1/activity/activityTicket/statistics", params,
                new SellTicketListResponseHandler(this, page));

    }

    private void initView() {
        mSwipeLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipe_layout_ticket_fragment);
        mSwipeLayout.setColorSchemeResources(R.color.sys_theme);
        mSwipeLayout.setOnRefreshListener(new TicketStatisticRefreshListener(this));

        mListView = (ListView) rootView.findViewById(R.id.listview_ticket_fragment);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(new TicketStatisticItemClickListener(this));
        mListView.setOnScrollListener(new TicketStatisticScrollListener(this));
    }

    private void initData() {
        entities = new ArrayList<SellTicketVO>();
        mAdapter = new SellTicketAdapter(getActivity(), null);
    }


}
