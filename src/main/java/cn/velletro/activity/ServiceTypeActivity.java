/*
 * Lists services of one type page by page, with pull-to-refresh and loading driven by scrolling.
 * onCreate reads the title and type extras, builds the views, then registers with EventBus;
 * onDestroy unregisters it. initView posts a refresh task to the SwipeRefreshLayout, so it runs
 * only after the view is attached. loadServes sends one page request at a time, guarded by the
 * loading flag, and gives the handler the page number. Like-state events update the list item at
 * zanPosition.
 */
package cn.velletro.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;

import cn.velletro.R;
import cn.velletro.adapter.ServeArticleAdapter;
import cn.velletro.bean.Page;
import cn.velletro.bean.ServeAndArticleVO;
import cn.velletro.event.PairWindow;
import cn.velletro.util.HttpUtils;
import cn.velletro.util.PreferenceUtils;
import cn.velletro.view.CustomTitleBar;

import com.loopj.android.http.RequestParams;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 按类型分页展示服务列表
 */
public class ServiceTypeActivity extends BaseActivity {


    private CustomTitleBar titleBar;
    private String pageTitle;
    private int serveType;


    private ListView listView;
    SwipeRefreshLayout refreshLayout;
    ServeArticleAdapter adapter;


    Page page;
    List<ServeAndArticleVO> items = new ArrayList<>();// 封装的服务文章对象
    /**
     * While set, loadServes sends nothing; nothing in this class clears it.
     */
    boolean loading = false;
    int currentPage = 1;// 页数中的当前第页。
    int pageNum = 1;
    /**
     * The list position whose like state is updated when a PairWindow event arrives.
     */
    int zanPosition = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_service_type);

        Intent intent = getIntent();
        pageTitle = intent.getStringExtra("title");// 拿到标题
        serveType = intent.getIntExtra("type", 0);// 拿到类型

        initView();

        // Registered after initView, so the adapter exists before any event reaches
        // onEventMainThread.
        EventBus.getDefault().register(this);
    }

    public void initView() {
        titleBar = (CustomTitleBar) findViewById(R.id.fragment_exercise_title);
        titleBar.setViewVisibility(View.VISIBLE, 0, View.GONE, View.GONE);
        titleBar.setTitleContent(pageTitle);
        titleBar.setBackListener(this);

        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.id_swipe_ly);
        refreshLayout.setColorSchemeResources(R.color.sys_theme);
        refreshLayout.setOnRefreshListener(new ServiceTypeRefreshListener(this));
        // Posting defers the first refresh until the layout is attached.
        refreshLayout.post(new ServiceTypeRefreshTask(this));

        listView = (ListView) findViewById(R.id.fragment_listview);
        listView.setOnScrollListener(new ServeTypeScrollListener(this));
        adapter = new ServeArticleAdapter(null, this);
        listView.setAdapter(adapter);
        adapter.setOnServiceAcdArticleListener(new ServiceTypeItemClickListener(this));
    }


    // 加载相应的服务
    final void loadServes(int page) {
        if (!loading) {
            loading = true;
            String lat = PreferenceUtils.getStringSharedPerference(context, "lat", "0");
            String lng = PreferenceUtils.getStringSharedPerference(context, "lng", "0");
            RequestParams params = new RequestParams();
            // The page title, not serveType, is sent as the "type" parameter.
            params.put("type", pageTitle);
            params.put("lng", lng);
            params.put("lat", lat);
            params.put("page", page);
            HttpUtils.get("http://api.servehub.example/V1/ServeByType", params, new ServiceTypePageHandler(this, page));
        }
    }

    /**
     * EventBus calls methods named onEventMainThread on the main thread, so the adapter can be
     * updated here directly.
     */
    public void onEventMainThread(PairWindow pairWindow) {
        adapter.refreshZan(zanPosition, pairWindow);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops events from reaching this activity after it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
