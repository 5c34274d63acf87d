/*
 * Shows a pull-to-refresh list of wallet income log entries that are fetched page by page over
 * HTTP. onCreateView inflates the layout, then initData builds the list and adapter before
 * initView binds them, so the list view always receives an adapter. Refresh, scrolling and the
 * first load are handed to helper objects that each receive this fragment, and loadData is
 * package-visible so those helpers can request a page.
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
import cn.velletro.adapter.WalletLogAdapter;
import cn.velletro.bean.UserWalletLogsVO;
import cn.velletro.util.HttpUtils;

import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

public class IncomeFragment extends Fragment {

    private ListView mListView;
    View rootView;
    /**
     * Backing list handed to mAdapter at construction, so both work on the same list instance.
     */
    List<UserWalletLogsVO> entities;
    WalletLogAdapter mAdapter;

    SwipeRefreshLayout mSwipeLayout;

    boolean isLoadingMore;

    int currPage=1;//目前请求的是第currPage页的数据
    int pageCount=1;//总的页数，也就是说有pageCount页

    @android.support.annotation.Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,ViewGroup container,Bundle savedInstanceState) {
        rootView=inflater.inflate(R.layout.fragment_listview,container,false);
        initData();
        initView();
        return rootView;
    }

    private void initData() {
        entities=new ArrayList<>();

        mAdapter=new WalletLogAdapter(getActivity(),entities);

    }

    final void loadData(final int page) {

        // Only the page number is sent, and each call issues a request without checking
        // isLoadingMore; the handler gets both this fragment and the requested page.
        RequestParams params=new RequestParams("page",page);
        HttpUtils.get("https://api.app.example/V1/wallet/userWallet/income", params, new IncomeResponseHandler(this, page));
    }


    private void initView() {

        mSwipeLayout= (SwipeRefreshLayout) rootView.findViewById(R.id.id_swipe_ly);
        mSwipeLayout.setColorSchemeResources(R.color.sys_theme);
        mSwipeLayout.setOnRefreshListener(new IncomeRefreshListener(this));

        mListView= (ListView) rootView.findViewById(R.id.id_fragment_listview);
        mListView.setAdapter(mAdapter);
        mListView.setOnScrollListener(new IncomeScrollListener(this));

        // Posting runs the initial-refresh object on the UI thread after the view has been
        // returned and attached, not during onCreateView.
        mSwipeLayout.post(new IncomeInitialRefresh(this));
    }
}
