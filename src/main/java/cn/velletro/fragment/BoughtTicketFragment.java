/*
 * Lists the tickets the user has bought, page by page, with pull-to-refresh. loadData requests a
 * page; updateView appends the returned rows, pushes them to the adapter and stores the page count
 * from the server. A result carrying CODE_RESULT for request CODE_REQUEST triggers another page-1
 * load.
 */
package cn.velletro.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import cn.velletro.R;
import cn.velletro.adapter.TicketListAdapter;
import cn.velletro.bean.ActivityTicketItemVO;
import cn.velletro.bean.response.ActivityTicketItemResponse;
import cn.velletro.util.HttpUtils;

import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

/**
 * 我购买的票
 */
public class BoughtTicketFragment extends Fragment {

    private View rootView;

    SwipeRefreshLayout mSwipeLayout;

    private ListView mListView;

    // Adapter
    TicketListAdapter mAdapter;

    // Data
    List<ActivityTicketItemVO> entities;

    int currPage = 1;
    int pageCount = 1;
    boolean isLoadingMore;

    /**
     * These are the request and result codes that onActivityResult expects. The started activity
     * must finish with CODE_RESULT for a reload to happen.
     */
    private final static int CODE_REQUEST = 1;
    private final static int CODE_RESULT = 2;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_my_ticket, container, false);
        initData();
        initView();
        loadData(1);

        return rootView;
    }

    final void loadData(int page) {
        // While isLoadingMore is true, requests are dropped until the flag is reset.
        if (isLoadingMore) return;
        isLoadingMore = true;
        RequestParams params = new RequestParams();
        params.put("page", page);
        HttpUtils.get("http://api.service.example/V1/profile/activity/ticket", params, new BoughtTicketResponseHandler(this, page));
    }

    final void updateView(ActivityTicketItemResponse response) {
        if (response != null) {
            // Rows are appended to entities. pageCount is overwritten by every non-null response,
            // while currPage is not changed here.
            entities.addAll(response.getList());
            mAdapter.changeData(entities);
            pageCount = response.getPage().getPageCount();
        }
    }

    private void initData() {
        entities = new ArrayList<>();
        mAdapter = new TicketListAdapter(getActivity(), entities);
    }


    private void initView() {
        mSwipeLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipe_layout_ticket_fragment);
        mSwipeLayout.setColorSchemeResources(R.color.sys_theme);
        mSwipeLayout.setOnRefreshListener(new BoughtTicketRefreshListener(this));

        mListView = (ListView) rootView.findViewById(R.id.listview_ticket_fragment);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(new BoughtTicketItemClickListener(this));
        mListView.setOnScrollListener(new BoughtTicketScrollListener(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both codes must match. With request 1 and result 2, page 1 is requested again unless a
        // load is still in flight; super is called in every case.
        if (resultCode == CODE_RESULT) {
            switch (requestCode) {
                case CODE_REQUEST:
                    loadData(1);
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


}
