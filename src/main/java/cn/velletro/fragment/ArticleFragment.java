/*
 * Lists one author's articles page by page, with pull-to-refresh. onCreate reads the author id and
 * coordinates from the arguments, and each loadData posts them with a page number. addData appends
 * results to the shared entity list and pushes that list to the adapter. A result from a started
 * activity with request code 1234 updates the like state of the row at currPosition.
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
import cn.velletro.adapter.ArticleListAdapter;
import cn.velletro.bean.response.ArticleResponse;
import cn.velletro.util.HttpUtils;

import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

public class ArticleFragment extends Fragment {
    private View rootView;
    private long uid;
    SwipeRefreshLayout mSwipeLayout;

    // Data
    List<ArticleResponse.ALLListVO> entities;
    int currPage = 1;
    int pageCount = 1;
    boolean isLoadingMore;

    // Adapter
    ArticleListAdapter mAdapter;

    // View
    private ListView mListView;

    int currPosition;

    // 地理位置
    private double lng;
    private double lat;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Arguments must be set before the fragment is created. A missing key gives -1 for userId
        // and 0 for lng and lat.
        uid = bundle.getLong("userId", -1);
        lng = bundle.getDouble("lng",0);
        lat = bundle.getDouble("lat",0);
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
        entities = new ArrayList<>();
        mAdapter = new ArticleListAdapter(getActivity(), entities);
    }

    final void loadData(int page) {
        // While isLoadingMore is true, requests are dropped until the flag is reset.
        if (isLoadingMore) return;
        isLoadingMore = true;
        RequestParams params = new RequestParams();
        params.put("authorId", uid);
        params.put("lng", lng);
        params.put("lat", lat);
        params.put("page", page);
        // Sent as a POST with form parameters; the handler is given this fragment and the page.
        HttpUtils.post("http://api.service.example/V1/new/allArticle", params, new ArticleResponseHandler(this, page));
    }

    final void addData(ArticleResponse response) {
        // A null response changes nothing. Otherwise the rows are appended to entities and never
        // replace them, and the adapter is handed the whole list again.
        if (response != null) {
            entities.addAll(response.getAllList());
            mAdapter.changeData(entities);
            mAdapter.setOnItemClickListener(new ArticleListItemClickListener(this));
        }
    }

    private void initView() {
        mSwipeLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipe_layout_personal_page);
        mSwipeLayout.setColorSchemeResources(R.color.sys_theme);
        mSwipeLayout.setOnRefreshListener(new ArticleRefreshListener(this));
        mListView = (ListView) rootView.findViewById(R.id.listview_personal_page);
        mListView.setAdapter(mAdapter);
        mListView.setOnScrollListener(new ArticleScrollListener(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // This needs request code 1234 and an isZan extra, and resultCode is not checked. The like
        // state goes to the row at currPosition, which must still point to the row that opened the
        // activity.
        if (requestCode == 1234 && data != null && data.hasExtra("isZan")) {
            int isZan = data.getIntExtra("isZan",-1);
            // 刷新赞状态
            mAdapter.refreshZan(currPosition, isZan);
        }
    }
}
