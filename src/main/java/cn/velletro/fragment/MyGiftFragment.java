/*
 * Shows the user's gifts as a paged list inside a swipe-to-refresh layout, and requests page 1
 * from the gift endpoint as soon as its view is created. onCreateView inflates the shared list
 * layout, builds the adapter, then wires the views to helper listener and response-handler
 * objects. Each helper is given this fragment, so it can reach the package-private paging fields,
 * list and adapter. loadData is the single entry point for network requests and is gated by
 * isLoadingMore.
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
import cn.velletro.adapter.GiftStoreAdapter;
import cn.velletro.bean.GiftStoreVO;
import cn.velletro.util.HttpUtils;

import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

public class MyGiftFragment extends Fragment{

    boolean  isLoadingMore;
    int currPage = 1;
    int pageCount = 1;

    List<GiftStoreVO> gifts;

    private ListView mListView;
    GiftStoreAdapter mAdapter;
    SwipeRefreshLayout mSwipeView;

    private View rootView;

    @Override
    public
    @Nullable
    View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initData must run before initView, because initView hands mAdapter to the list view.
        rootView = inflater.inflate(R.layout.fragment_listview_common, container, false);
        initData();
        initView();

        loadData(1);

        return rootView;
    }

    /**
     * Sends page as the query parameter of a GET. While isLoadingMore is true the call is dropped,
     * not queued.
     */
    final void loadData(final int page) {
        if (!isLoadingMore) {

            isLoadingMore = true;

            RequestParams params = new RequestParams("page", page);
            HttpUtils.get("http://api.velletro.cn/V1/gift/Gift/userGift", params, new MyGiftResponseHandler(this, page) );
        }

    }

    private void initData() {
        gifts = new ArrayList<>();
        mAdapter = new GiftStoreAdapter(getActivity(), null);
    }

    private void initView() {
        mSwipeView = (SwipeRefreshLayout) rootView.findViewById(R.id.swipe_common_fragment);
        mSwipeView.setColorSchemeResources(R.color.sys_theme);
        mSwipeView.setOnRefreshListener(new MyGiftRefreshListener(this));

        mListView = (ListView) rootView.findViewById(R.id.listview_common_fragment);
        mListView.setAdapter(mAdapter);
        mListView.setOnScrollListener(new GiftScrollListener(this));
        mListView.setOnItemClickListener(new MyGiftItemClickListener(this));
    }


}
