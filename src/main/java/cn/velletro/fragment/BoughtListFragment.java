/*
 * Shows a pull-to-refresh order list, reused for all orders or for a single order state chosen by
 * the indent_state argument. onCreate picks the endpoint, loadData sends the page and the optional
 * state, and addData appends the returned orders to mEntities before handing them to the adapter.
 * Row state changes reach the adapter at currPosition, either from StateHolder events on the
 * EventBus or from activity results.
 */
package cn.velletro.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import cn.velletro.R;
import cn.velletro.adapter.IndentAdapter;
import cn.velletro.bean.UserIndentResponse;
import cn.velletro.bean.UserIndentVO;
import cn.velletro.event.StateHolder;
import cn.velletro.util.HttpUtils;

import com.loopj.android.http.RequestParams;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单Fragment（复用）
 */
public class BoughtListFragment extends Fragment {
    private View rootView;
    SwipeRefreshLayout mSwipLayout;
    private ListView mListview;

    List<UserIndentVO> mEntities;

    // data
    int currPage = 1;
    int pageCount = 1;
    boolean isLoadingMore;

    // Adapter
    IndentAdapter mAdapter;

    private String url;

    private int state = -1;

    int currPosition;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        Bundle args = getArguments();
        if (args != null) {
            // Missing arguments or a missing key leave state at -1, which selects all orders.
            state = args.getInt("indent_state", -1);
        }
        // For example, indent_state 3 selects getOrderByState, and each request then sends
        // state=3. With no argument, getAllOrder is selected and only the page is sent.
        if (state == -1) {
            url = "V1/deal/Serve/getAllOrder";
        } else {
            url = "V1/deal/Serve/getOrderByState";
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_listview_common, container, false);
        initData();
        initView();
        loadData(1);
        return rootView;
    }


    private void initData() {
        mEntities = new ArrayList<>();
        // The adapter starts with no data; mEntities only reaches it through addData.
        mAdapter = new IndentAdapter(getActivity(), null);
    }

    final void loadData(int page) {
        if (isLoadingMore) return;
        isLoadingMore = true;
        RequestParams params = new RequestParams();
        params.put("page", page);
        // The state parameter is sent only for the by-state endpoint.
        if (state != -1) {
            params.put("state", state);
        }
        HttpUtils.get("http://api.service.example/" + url, params, new BoughtListResponseHandler(this,page));
    }

    final void addData(UserIndentResponse response) {
        if (response != null) {
            List<UserIndentVO> userIndentVO = response.getUserIndent();
            // A null response or a null order list leaves both the list and the adapter untouched.
            if (userIndentVO != null) {
                mEntities.addAll(userIndentVO);
                mAdapter.changeData(mEntities);
            }
        }
    }

    private void initView() {
        mSwipLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipe_common_fragment);
        mSwipLayout.setColorSchemeResources(R.color.sys_theme);
        mSwipLayout.setOnRefreshListener(new BoughtListRefreshListener(this));
        mListview = (ListView) rootView.findViewById(R.id.listview_common_fragment);
        mListview.setAdapter(mAdapter);

        // 按钮监听
        mAdapter.setOnItemButtonClickListener(new BoughtListClickListener(this));
        mListview.setOnItemClickListener(new BoughtListItemClickListener(this));
        mListview.setOnScrollListener(new BoughtListScrollListener(this));
    }

    public void onEventMainThread(StateHolder event){
        // Applies the event's state to the row at currPosition only; nothing is reloaded from the
        // server.
        mAdapter.updateIndentState(currPosition,event.getState());
    }

    /**
     * 处理Activity返回结果
     *
     * @param requestCode 请求码
     * @param resultCode  结果状态（成功或失败）
     * @param data        数据
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK are ignored. Each known request code sets a fixed state on
        // the row at currPosition, for example 110 sets 4 and 112 sets 11; any other code does
        // nothing.
        if (resultCode == Activity.RESULT_OK) {// 结果码
            switch (requestCode) {
                case 110:
                    mAdapter.updateIndentState(currPosition, 4);
                    break;
                case 111:
                    mAdapter.updateIndentState(currPosition, 1);
                    break;
                case 112:
                    mAdapter.updateIndentState(currPosition, 11);
                    break;
                case 113:
                    mAdapter.updateIndentState(currPosition, 6);
                    break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }
}
