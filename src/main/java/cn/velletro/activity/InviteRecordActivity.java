/*
 * Pages through the user's invite log on the cash-record layout, with pull-to-refresh and loading
 * of the next page at the list end. onRefresh and onScroll both go through loadInviteLog, which
 * allows one request at a time and passes the page number to InviteLogCallback. handleInviteLog
 * adds a response's entries and page count to what the list shows.
 */
package cn.velletro.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.AbsListView;
import android.widget.ListView;

import cn.velletro.R;
import cn.velletro.adapter.InviteRecordAdapter;
import cn.velletro.bean.InviteLogVO;
import cn.velletro.bean.response.InviteLogResponse;
import cn.velletro.util.HttpUtils;
import cn.velletro.view.CustomTitleBar;

import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

/**
 * 邀请记录：下拉刷新，滑到底加载下一页（与提现记录同一布局）
 */
public class InviteRecordActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener,
        AbsListView.OnScrollListener {
    SwipeRefreshLayout mSwipeLayout;
    List<InviteLogVO> inviteLogs = new ArrayList<InviteLogVO>();
    private InviteRecordAdapter adapter;
    int currentPage = 1;
    private int pageCount = 1;
    boolean loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cash_record);
        ActivityCollector.addActivity(this);

        CustomTitleBar titleBar = (CustomTitleBar) findViewById(R.id.title_bar_cash_record);
        titleBar.setTitleContent("邀请记录");
        // 0 is View.VISIBLE and 8 is View.GONE.
        titleBar.setViewVisibility(0, 0, 8, 8);
        titleBar.setBackListener(new InviteBackClickListener(this));
        adapter = new InviteRecordAdapter(this, inviteLogs);
        ListView listView = (ListView) findViewById(R.id.listview_cash_record);
        listView.setAdapter(adapter);
        listView.setOnScrollListener(this);
        mSwipeLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_cash_record);
        mSwipeLayout.setColorSchemeResources(R.color.sys_theme);
        mSwipeLayout.setOnRefreshListener(this);
        // Posted, so the first load starts once the layout is attached.
        mSwipeLayout.post(new InviteRefreshRunnable(this));
    }

    /**
     * One request at a time; a call made while loading is dropped.
     */
    final void loadInviteLog(int page) {
        if (loading) return;
        loading = true;
        HttpUtils.get("http://api.app.example/V1/invite/queryInvLog", new RequestParams("page", page), new InviteLogCallback(this, page));
    }

    final void handleInviteLog(InviteLogResponse response) {
        // Entries are appended, not replaced, so earlier pages stay in the list; a null list adds
        // nothing.
        if (response.getInviteLog() != null) {
            inviteLogs.addAll(response.getInviteLog());
        }
        if (response.getPage() != null) {
            // pageCount changes only when the response carries page info; otherwise the last
            // value, 1 at first, stays.
            pageCount = response.getPage().getPageCount();
        }
        adapter.changeData(inviteLogs);
    }

    @Override
    public void onRefresh() {
        loadInviteLog(1);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Example: with currentPage 1 and pageCount 3, reaching the last row asks for page 2. With
        // pageCount still 1, nothing loads.
        if (!loading && currentPage < pageCount && firstVisibleItem + visibleItemCount == totalItemCount) {
            loadInviteLog(currentPage + 1);
        }
    }
}
