/*
 * Shows a pull-to-refresh list of articles for one type, with both the type and the screen title
 * read from the launching Intent. onCreate builds the views, requests page 1 and then registers
 * with EventBus. The refresh, scroll and item-click listeners each receive this activity, and the
 * HTTP response handler receives the activity and the page it asked for. PairEntry events are
 * passed to the adapter at zanPosition, and registration is undone in onDestroy.
 */
package cn.velletro.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;

import cn.velletro.R;
import cn.velletro.adapter.ArticleItemAdapter;
import cn.velletro.bean.ArticleItemEntity;
import cn.velletro.event.PairEntry;
import cn.velletro.util.HttpUtils;
import cn.velletro.view.CustomTitleBar;

import com.loopj.android.http.RequestParams;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class RoleActivity extends BaseActivity {

    private String title;
    private int type;
    private CustomTitleBar titleBar;
    SwipeRefreshLayout refreshLayout;
    private ListView listView;
    ArticleItemAdapter adapter;

    /**
     * Guard for loadArticles: while true, every further load request is ignored.
     */
    boolean loading;
    int page = 1, pageIndex = 1;
    /**
     * Adapter position handed to refreshZan for each PairEntry event; it starts at 0.
     */
    int zanPosition = 0;

    List<ArticleItemEntity> articles = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_role);
        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        // Falls back to 0 when the Intent has no "type" extra.
        type = intent.getIntExtra("type", 0);
        initViews();
        loadArticles(1);
        // Registration comes last, after initViews has created adapter, which onEventMainThread
        // dereferences.
        EventBus.getDefault().register(this);
    }

    private void initViews() {
        titleBar = (CustomTitleBar) findViewById(R.id.fragment_exercise_title);
        titleBar.setViewVisibility(View.VISIBLE, View.VISIBLE, View.GONE, View.GONE);
        titleBar.setTitleContent(title);
        titleBar.setBackListener(this);

        listView = (ListView) findViewById(R.id.listview);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.id_swipe_ly);
        refreshLayout.setColorSchemeResources(R.color.sys_theme);
        refreshLayout.setOnRefreshListener(new RoleRefreshListener(this));
        listView.setOnScrollListener(new RoleScrollListener(this));
        listView.setOnItemClickListener(new RoleItemClickListener(this));
        adapter = new ArticleItemAdapter(null, this);
        listView.setAdapter(adapter);
    }

    /**
     * EventBus finds this method by its name and calls it on the main thread, so the adapter can
     * be touched directly.
     */
    public void onEventMainThread(PairEntry e) {
        adapter.refreshZan(zanPosition, e);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register call in onCreate so the default bus stops holding this activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * The parameter pageIndex shadows the field of the same name, which this method leaves
     * unchanged.
     */
    final void loadArticles(final int pageIndex) {
        // While a request is marked in flight, calls return at once, so overlapping page loads are
        // dropped rather than queued.
        if (loading) {
            return;
        }
        loading = true;
        RequestParams params = new RequestParams();
        params.put("type", type);
        params.put("page", pageIndex);
        // The type goes into both the request path and the parameters, and the handler gets the
        // page number this request was started with.
        HttpUtils.get("http://api.example/V1/article/utype/" + type, params, new RoleListResponseHandler(this, pageIndex));
    }
}
