/*
 * Shows a paged list of services and articles for one user id, sending that id and a longitude and
 * latitude with every request. onCreate reads those three values from the arguments; onCreateView
 * builds the adapter, wires refresh and scroll listeners and requests page 1. addData appends each
 * response's items, refreshes the adapter and installs the item-click listener. onActivityResult
 * updates the like state of the row at currPosition when request 1234 returns.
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
import cn.velletro.adapter.ServeListAdapter;
import cn.velletro.bean.ServeAndArticleVO;
import cn.velletro.bean.response.ServeAndArticleResponse;
import cn.velletro.util.HttpUtils;

import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

public class ServeFragment extends Fragment {

    private long uid;
    private double lng;
    private double lat;
    List<ServeAndArticleVO> entities;
    int currPage = 1;
    int pageCount = 1;
    SwipeRefreshLayout mSwipeLayout;
    ServeListAdapter mAdapter;
    private ListView mListView;

    boolean isLoadingMore;



    private View rootView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Reads the arguments without a null check, so the fragment must be created with an
        // arguments bundle; missing keys fall back to -1 for the id and 0 for both coordinates.
        uid = bundle.getLong("userId", -1);
        lng = bundle.getDouble("lng", 0D);
        lat = bundle.getDouble("lat", 0D);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_personal_page, container, false);
        initData();
        initView();
        loadData(1);
        return rootView;
    }

    private void initData() {
        entities = new ArrayList<ServeAndArticleVO>();
        mAdapter = new ServeListAdapter(getActivity(), entities);
    }

    final void loadData(final int page) {


        if (isLoadingMore) {
            return;
        }
        // Set before the request is sent, so a second call made before the response arrives
        // returns early.
        isLoadingMore = true;

        RequestParams params = new RequestParams();
        // All four parameters go with every page, so paging keeps the same user and position.
        params.put("id", uid);
        params.put("lng", lng);
        params.put("lat", lat);
        params.put("page", page);

        HttpUtils.get("http://api.app.example/V1/getAllServeByUserId", params, new ServeListResponseHandler(this, page));

    }

    final void addData(ServeAndArticleResponse response) {
        if (response != null) {
            List<ServeAndArticleVO> addData = response.getServeAndArticleVO();
            // A null list skips the append, but the adapter is still refreshed and its click
            // listener set.
            if (addData != null) {
                entities.addAll(addData);
            }
            mAdapter.changeData(entities);
            // Installed on each non-null response, replacing the listener installed by the
            // previous one.
            mAdapter.setOnItemClickListener(new ServeListItemClickListener(this));
        }
    }

    private void initView() {
        mSwipeLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipe_layout_personal_page);
        mSwipeLayout.setColorSchemeResources(R.color.sys_theme);
        mSwipeLayout.setOnRefreshListener(new ServeRefreshListener(this));


        mListView = (ListView) rootView.findViewById(R.id.listview_personal_page);
        mListView.setAdapter(mAdapter);

        mListView.setOnScrollListener(new ServeScrollListener(this));

    }

    /**
     * Row index used by onActivityResult; package-private and not assigned in this class.
     */
    int currPosition;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Any result code is accepted; only a non-null intent carrying "isZan" updates the row.
        if (requestCode == 1234 && data != null) {

            if (data.hasExtra("isZan")) {

                int isZan = data.getIntExtra("isZan", -1);
                mAdapter.refreshZan(currPosition, isZan);

            }

        }

    }
}
