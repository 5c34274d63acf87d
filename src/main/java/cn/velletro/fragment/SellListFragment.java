/*
 * Lists orders in which the user is the seller, either all of them or only those in one state
 * taken from the fragment arguments. onCreate picks the endpoint from that state; onCreateView
 * builds the adapter, wires the refresh, row-button, item-click and scroll listeners, then
 * requests page 1. addData appends each page to mEntities and gives the whole list to the adapter.
 * onActivityResult changes the state shown in the row at currPosition after an action screen
 * returns.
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
import cn.velletro.adapter.UserIndentAdapter;
import cn.velletro.bean.UserIndentResponse;
import cn.velletro.bean.UserIndentVO;
import cn.velletro.util.HttpUtils;

import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

public class SellListFragment extends Fragment {

    private View rootView;
    private ListView mListview;
    int currPage = 1;
    int pageCount = 1;
    boolean isLoadingMore;
    UserIndentAdapter mAdapter;
    List<UserIndentVO> mEntities;
    /**
     * -1 means no filter: use the all-orders endpoint and send no "state" parameter.
     */
    private int state = -1;
    private String url;
    SwipeRefreshLayout mSwipLayout;
    /**
     * Row index read by onActivityResult; package-private and never assigned in this class.
     */
    int currPosition;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing bundle or a missing key both leave state at -1.
            state = bundle.getInt("indent_state", -1);
        }
        // Example: indent_state 3 selects the by-state endpoint, and loadData then sends state=3
        // with each page.
        if (state == -1) {
            url = "V1/deal/Serve/getAllOrderBySellerId";
        } else {
            url = "V1/deal/Serve/getOrderBySellerState";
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
        mAdapter = new UserIndentAdapter(getActivity(), null);
    }

    final void loadData(final int currPage) {


        // Drops the call while a previous request is still marked as loading.
        if (isLoadingMore) {
            return;
        }
        isLoadingMore = true;

        RequestParams params = new RequestParams();
        params.put("page", currPage);
        // Only the filtered endpoint receives the state value.
        if (state != -1) {
            params.put("state", state);
        }
        HttpUtils.get("http://api.app.example/" + url, params, new SellListResponseHandler(this, currPage));

    }

    final void addData(UserIndentResponse response) {
        if (response != null) {
            List<UserIndentVO> addData = response.getUserIndent();
            // A null list in the response leaves mEntities unchanged and skips the adapter update.
            if (addData != null) {
                mEntities.addAll(addData);
                mAdapter.changeData(mEntities);
            }
        }
    }

    private void initView() {
        mSwipLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipe_common_fragment);
        mSwipLayout.setColorSchemeResources(R.color.sys_theme);
        mSwipLayout.setOnRefreshListener(new SellListRefreshListener(this));

        mListview = (ListView) rootView.findViewById(R.id.listview_common_fragment);
        mListview.setAdapter(mAdapter);


        mAdapter.setOnItemButtonClickListener(new SellListOrderActionListener(this));

        mListview.setOnItemClickListener(new SellListItemClickListener(this));

        mListview.setOnScrollListener(new SellListScrollListener(this));


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only request code 112 with RESULT_OK is handled; cancelled or other results change
        // nothing.
        if (requestCode == 112 && resultCode == Activity.RESULT_OK) {

            int type = data.getIntExtra("type", 0);
            // A type extra of 1 sets the row state to 11; any other value, including the default 0
            // when the extra is absent, sets it to 2.
            mAdapter.updateIndentState(currPosition, type == 1 ? 11 : 2);

        }

    }


}
