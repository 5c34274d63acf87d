/*
 * Shows clubs of one group type in a two-column grid, adding pages as the user scrolls.
 * onCreateView binds the views with ButterKnife, builds the adapter over clubList, configures the
 * recycler view and listeners, then POSTs for page 1 with the page and type. onDestroyView cancels
 * all requests on the shared HTTP client and unbinds the views.
 */
package cn.velletro.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.velletro.R;
import cn.velletro.adapter.SocietyListAdapter;
import cn.velletro.bean.Club2ListVO;
import cn.velletro.util.DensityUtil;
import cn.velletro.util.HttpUtils;
import cn.velletro.view.GridSpacingItemDecoration;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

/**
 * 社团列表页
 */
public class SocietyListFragment extends Fragment {

    /**
     * 俱乐部分组类型
     */
    private int type;
    /**
     * Used by both the grid layout manager and the spacing decoration, so the spacing matches the
     * number of columns.
     */
    private static final int SPAN_COUNT = 2;

    private View rootView;
    int currPage = 1;
    int pageCount = 1;
    @Bind(R.id.recyclerview_wallpaper)
    XRecyclerView mRecyclerView;
    @Bind(R.id.swipe_wallpaper)
    SwipeRefreshLayout swipeLayout;
    boolean isLoadingMore;

    SocietyListAdapter mAdapter;

    /**
     * Created at declaration; the adapter receives this same list instance.
     */
    List<Club2ListVO> clubList = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // getInt falls back to 0 when the key is missing, and type also stays 0 when there is
            // no bundle.
            type = bundle.getInt("society_type");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_wallpaper, container, false);
        // 绑定创建视图时 Fragment 与 View 的状态
        ButterKnife.bind(this, rootView);
        initData();
        initView();
        loadData(1);
        return rootView;
    }

    private void initData() {

        mAdapter = new SocietyListAdapter(getContext(), clubList);
    }

    final void loadData(int page) {

        if (isLoadingMore) {
            return;
        }
        // Set before the request is sent, so scroll or refresh callbacks arriving meanwhile return
        // early.
        isLoadingMore = true;

        RequestParams params = new RequestParams();
        params.put("page", page);
        params.put("type", type);
        HttpUtils.post("http://api.app.example/V1/club2/clubList", params, new SocietyListResponseHandler(this, page));

    }

    private void initView() {
        swipeLayout.setColorSchemeResources(R.color.sys_theme);
        swipeLayout.setOnRefreshListener(new SocietyListRefreshListener(this));
        mAdapter.setOnSocietyClickListener(new SocietyItemClickListener(this));

        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), SPAN_COUNT,
                GridLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(mAdapter);
        // The recycler's own pull-to-refresh is off, so swipeLayout alone handles refresh while
        // the recycler's loading listener handles load-more.
        mRecyclerView.setPullRefreshEnabled(false);
        mRecyclerView.setLoadingMoreProgressStyle(25);
        // Converts 8 dp to pixels for the gap between grid cells.
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(DensityUtil.dip2px(getContext(), 8.0F), SPAN_COUNT));

        mRecyclerView.setLoadingListener(new SocietyLoadMoreListener(this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels every pending request on the shared client, not only this fragment's, allowing
        // running ones to be interrupted.
        HttpUtils.getClient().cancelAllRequests(true);
        ButterKnife.unbind(this);
    }

}
