/*
 * Shows wallpapers in a two-column grid with swipe-to-refresh and load-more. onCreateView inflates
 * the layout, binds views through ButterKnife and then calls initView, which hands this fragment
 * to the refresh, auto-refresh, load-more and click helpers. loadData sends a GET for one page
 * with a WallpaperResponseHandler, and its isLoading flag blocks a second request while one is
 * pending.
 */
package cn.velletro.fragment;

import android.content.Intent;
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
import cn.velletro.adapter.WallpaperAdapter;
import cn.velletro.bean.Wallpaper;

import cn.velletro.util.DensityUtil;
import cn.velletro.util.HttpUtils;
import cn.velletro.view.GridSpacingItemDecoration;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

public class WallPaperFragment extends Fragment {
    private final static int SPAN_COUNT = 2;
    private final static String TAG = "WallPaperFragment";
    @Bind(R.id.recyclerview_wallpaper)
    XRecyclerView mRecyclerView;
    @Bind(R.id.swipe_wallpaper)
    SwipeRefreshLayout swipeLayout;

    /**
     * Paging state: currPage is the last page asked for and pageCount the total, both starting at
     * 1; wallpapers holds the loaded items.
     */
    int currPage = 1;
    boolean isLoading;
    int pageCount = 1;
    WallpaperAdapter mAdapter;
    List<Wallpaper> wallpapers = new ArrayList<>();

    /**
     * Request code that makes onActivityResult reload the grid.
     */
    private static final int CODE_REQUEST = 2;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wallpaper, container, false);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }


    final void loadData(int page) {
        if (!isLoading) {
            // Set before the request is sent; nothing in this class clears it, so the reply
            // handling must reset it before another page can load.
            isLoading = true;
            HttpUtils.get("http://api.app.example/V1/wallpaper", new RequestParams("page", page), new WallpaperResponseHandler(this, page));
        }
    }

    private void initView() {
        //下拉刷新
        swipeLayout.setColorSchemeResources(R.color.sys_theme);
        swipeLayout.setOnRefreshListener(new WallPaperRefreshListener(this));
        // Posted to the swipe layout, so the automatic refresh runs later on the UI thread rather
        // than inside initView.
        swipeLayout.post(new WallPaperAutoRefreshTask(this));
        // The adapter starts with no data; rows arrive through later loads.
        mAdapter = new WallpaperAdapter(getActivity(), null);
        mAdapter.setOnWallpaperClickListener(new WallpaperClickListener(this));
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), SPAN_COUNT, GridLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(mAdapter);
        // The XRecyclerView's own pull refresh is off; refreshing goes through the
        // SwipeRefreshLayout instead.
        mRecyclerView.setPullRefreshEnabled(false);
        mRecyclerView.setLoadingMoreProgressStyle(25);
        //处理Item的间隔
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(DensityUtil.dip2px(getContext(), 8.0F), SPAN_COUNT));
        mRecyclerView.setLoadingListener(new WallPaperLoadMoreListener(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 1 with request code 2 reloads from page 1; every other combination just
        // goes to the superclass.
        if (resultCode == 1) {
            switch (requestCode) {
                case CODE_REQUEST:
                    loadData(1);
                    break;
            }

        }
        super.onActivityResult(requestCode, resultCode, data);
    }


}
