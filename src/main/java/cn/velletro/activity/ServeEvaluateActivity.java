/*
 * Lists the evaluations of one service, whose id comes from the "serviceId" extra (-1 when
 * absent). The adapter shares the evaluates list, and loadEvaluates hands each page request, with
 * its page number, to ServeEvaluateResponseHandler. The loading flag keeps requests from
 * overlapping: loadEvaluates sets it and nothing in this class clears it, so the response handler
 * must reset it on every outcome or loading stops for good. The first load is posted through the
 * swipe layout, and scrolling to the end asks for page + 1.
 */
package cn.velletro.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import cn.velletro.R;
import cn.velletro.adapter.ServeCommentAdapter2;
import cn.velletro.bean.ServeEvaluateVO;
import cn.velletro.util.HttpUtils;
import cn.velletro.view.CustomTitleBar;

import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务的评价列表：下拉刷新，滑到底加载下一页
 */
public class ServeEvaluateActivity extends BaseActivity implements AbsListView.OnScrollListener {

    SwipeRefreshLayout mSwipeLayout;
    List<ServeEvaluateVO> evaluates = new ArrayList<>();
    ServeCommentAdapter2 adapter;
    /**
     * The last loaded page number, starting at 1; this class never changes it, so the next-page
     * request depends on whatever the response handler stores here.
     */
    int page = 1;
    boolean loading;
    private long serviceId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_role);
        ActivityCollector.addActivity(this);
        serviceId = getIntent().getLongExtra("serviceId", -1);

        CustomTitleBar titleBar = (CustomTitleBar) findViewById(R.id.fragment_exercise_title);
        titleBar.setTitleContent("服务评价");
        titleBar.setViewVisibility(View.VISIBLE, View.VISIBLE, View.GONE, View.GONE);
        titleBar.setBackListener(this);

        adapter = new ServeCommentAdapter2(evaluates, this);
        ListView listView = (ListView) findViewById(R.id.listview);
        listView.setAdapter(adapter);
        listView.setOnScrollListener(this);

        mSwipeLayout = (SwipeRefreshLayout) findViewById(R.id.id_swipe_ly);
        mSwipeLayout.setColorSchemeResources(R.color.sys_theme);
        mSwipeLayout.setOnRefreshListener(new ServeEvaluateRefreshListener(this));
        // Posting defers the first refresh until the swipe layout's message queue runs it, after
        // onCreate has returned.
        mSwipeLayout.post(new ServeEvaluateRefreshTask(this));
    }

    /**
     * 加载一页评价；正在加载时忽略
     */
    final void loadEvaluates(int page) {
        // A second call while a request is pending is dropped, not queued.
        if (loading) {
            return;
        }
        loading = true;
        RequestParams params = new RequestParams();
        params.put("serveInfoId", serviceId);
        params.put("page", page);
        HttpUtils.get("http://api.servehub.example/V1/deal/serveInfo/getServeEvaluate", params,
                new ServeEvaluateResponseHandler(this, page));
    }

    /**
     * 用户把列表滑到底停下时加载下一页
     */
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Checked only when scrolling stops, so a fling to the end triggers one request; there is
        // no page-count check here, so every stop on the last row asks the server for another
        // page.
        if (scrollState == SCROLL_STATE_IDLE && !loading && view.getLastVisiblePosition() == view.getCount() - 1) {
            loadEvaluates(page + 1);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
