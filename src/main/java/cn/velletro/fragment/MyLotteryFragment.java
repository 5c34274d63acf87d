/*
 * Shows the user's lottery entries as a paged list inside a swipe-to-refresh layout, and asks for
 * page 1 as soon as its view is created. It follows the same setup as the gift list, but the query
 * goes out as a POST and entries are typed UserLotteryListVO; the list field is still named gifts.
 * The refresh, scroll, click and response objects each receive this fragment and share its
 * package-private paging state, list and adapter.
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
import cn.velletro.adapter.LotteryAdapter;
import cn.velletro.bean.UserLotteryListVO;
import cn.velletro.util.HttpUtils;

import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

public class MyLotteryFragment extends Fragment{

    boolean  isLoadingMore;
    int currPage = 1;
    int pageCount = 1;

    List<UserLotteryListVO> gifts;

    private ListView mListView;
    LotteryAdapter mAdapter;
    SwipeRefreshLayout mSwipeView;

    private View rootView;

    @Override
    public
    @Nullable
    View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_listview_common, container, false);
        initData();
        initView();

        loadData(1);

        return rootView;
    }

    /**
     * Only one request runs at a time. The flag is set before posting and nothing in this class
     * clears it, so later calls are ignored until it is reset from outside.
     */
    final void loadData(final int page) {
        if (!isLoadingMore) {

            isLoadingMore = true;

            RequestParams params = new RequestParams("page", page);

            HttpUtils.post("http://api.velletro.cn/V1/lottery/queryLottery", params, new MyLotteryResponseHandler(this, page) );
        }

    }

    private void initData() {
        gifts = new ArrayList<>();
        mAdapter = new LotteryAdapter(getActivity(), null);
    }

    private void initView() {
        mSwipeView = (SwipeRefreshLayout) rootView.findViewById(R.id.swipe_common_fragment);
        mSwipeView.setColorSchemeResources(R.color.sys_theme);
        mSwipeView.setOnRefreshListener(new MyLotteryRefreshListener(this));

        mListView = (ListView) rootView.findViewById(R.id.listview_common_fragment);
        mListView.setAdapter(mAdapter);
        mListView.setOnScrollListener(new LotteryScrollListener(this));
        mListView.setOnItemClickListener(new MyLotteryItemClickListener(this));
    }


}
