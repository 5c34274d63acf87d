/*
 * Shows the tickets the user has published as a paged list with pull-to-refresh. onCreateView
 * inflates the layout, creates the list and adapter, attaches the refresh, item-click and scroll
 * listeners, then requests page 1. loadData sends a GET with the page number and hands this
 * fragment and that page to a response handler. updateView appends each response's items to the
 * shared list, pushes the list to the adapter and records the server's page count.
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
import cn.velletro.adapter.PublishedTicketAdapter;
import cn.velletro.bean.ActivityTicketItemVO;
import cn.velletro.bean.response.ActivityTicketItemResponse;
import cn.velletro.util.HttpUtils;

import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

/**
 * 活动门票--我发布的
 */
public class PublishedTicketFragment extends Fragment {


    private View rootView;
    private ListView mListView;
    int currPage = 1;
    int pageCount = 1;
    SwipeRefreshLayout mSwipeLayout;
    PublishedTicketAdapter mAdapter;
    /**
     * Created in initData before the adapter, so the adapter is built over this same list
     * instance.
     */
    List<ActivityTicketItemVO> entities;
    boolean isLoadingMore;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_my_ticket, container, false);
        // Must run before initView, which attaches mAdapter to the list view.
        initData();
        initView();
        loadData(1);
        return rootView;
    }

    final void loadData(final int currPage) {

        // While a request is in flight, further calls return at once; nothing in this class clears
        // the flag, so the next page loads only after something else resets it.
        if (isLoadingMore) {
            return;
        }
        isLoadingMore = true;

        RequestParams params = new RequestParams();
        params.put("page",currPage);
        HttpUtils.get("http://api.app.example/V1/activity/activityTicket/myIssue", params,
                new PublishedTicketResponseHandler(this, currPage));
    }

    final void updateView(ActivityTicketItemResponse response) {
        if (response != null) {

            // Appends rather than replaces, so page 2 items follow page 1 in the same list.
            entities.addAll(response.getList());
            mAdapter.changeData(entities);
            // Replaces the initial value of 1 with the total page count the server reports.
            pageCount = response.getPage().getPageCount();
        }
    }


    private void initData() {
        entities = new ArrayList<>();
        mAdapter = new PublishedTicketAdapter(getActivity(), entities);
    }

    private void initView() {
        mSwipeLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipe_layout_ticket_fragment);
        mSwipeLayout.setColorSchemeResources(R.color.sys_theme);
        mSwipeLayout.setOnRefreshListener(new PublishedTicketRefreshListener(this));


        mListView = (ListView) rootView.findViewById(R.id.listview_ticket_fragment);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(new PublishedTicketItemClickListener(this));
        mListView.setOnScrollListener(new PublishedTicketScrollListener(this));
    }


}
