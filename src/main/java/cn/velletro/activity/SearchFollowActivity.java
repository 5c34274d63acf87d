/*
 * Search page for services, activities and users, with tags for history and hot keywords. onCreate
 * binds the views, builds the lists and adapters, attaches listeners and then requests the stored
 * keywords, which reach showSearchLogs through a response handler. A search starts either from the
 * button, which uses the keyword field, or from a tag tap, which uses the tag text. Both hide the
 * history/hot panel and call loadSearchResults, whose endpoint depends on searchType. page,
 * loading, keyword and searchType are package-visible fields, and the listener and handler objects
 * created here each receive this activity.
 */
package cn.velletro.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.velletro.R;
import cn.velletro.adapter.ActivitySimpleAdapter;
import cn.velletro.adapter.SearchUserAdapter;
import cn.velletro.adapter.ServeArticleAdapter;
import cn.velletro.bean.ActivitySimpleInfoEntity;
import cn.velletro.bean.SearchLogs;
import cn.velletro.bean.SearchUserVO;
import cn.velletro.bean.ServeAndArticleVO;
import cn.velletro.bean.response.SearchLogsVOResponse;
import cn.velletro.event.PairView;
import cn.velletro.util.HttpUtils;
import cn.velletro.util.ToastUtils;

import com.loopj.android.http.RequestParams;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import me.gujun.android.taggroup.TagGroup;

/**
 * 关注活动的搜索页面
 */
public class SearchFollowActivity extends BaseActivity implements View.OnClickListener, TagGroup.OnTagClickListener {
    /**
     * 请求页数
     */
    int page = 1;
    int startPage = 1;
    //是否正在加载中
    boolean loading;
    private List<String> hotList;

    //当前点赞的位置,用于定位并更新点赞的状态
    int currentPosition;
    //单选框组
    @Bind(R.id.rg_search_type)
    RadioGroup searchGroup;
    @Bind(R.id.rb_search_serve)
    RadioButton serveRadio;
    //搜索框
    @Bind(R.id.et_search_box)
    EditText searchBox;
    //搜索按钮
    @Bind(R.id.tv_search)
    TextView searchBtn;
    //返回按钮
    @Bind(R.id.iv_back)
    ImageView backBtn;
    //列表
    @Bind(R.id.listview_search)
    ListView mListView;
    //无搜索结果时显示的视图
    @Bind(R.id.layout_search_no_result)
    ViewGroup noResultLayout;
    //历史与热门
    @Bind(R.id.layout_history_and_hot)
    ViewGroup historyHotLayout;
    //热门标签
    @Bind(R.id.tag_group_hot)
    TagGroup hotTagGroup;
    //历史标签
    @Bind(R.id.tag_group_history)
    TagGroup historyTagGroup;
    //清除历史按钮
    @Bind(R.id.iv_clear_history)
    ImageView clearBtn;
    //无历史记录显示
    @Bind(R.id.tv_no_history)
    TextView noHistoryView;
    //搜索关键词
    String keyword = "";
    //搜索的内容
    int searchType;
    //服务列表
    List<ServeAndArticleVO> serveList;
    //活动的列表
    List<ActivitySimpleInfoEntity> activityList;
    //用户的列表
    List<SearchUserVO> userList;
    //适配器
    ServeArticleAdapter serveAdapter;
    //用户适配器
    SearchUserAdapter userAdapter;
    //活动适配器
    ActivitySimpleAdapter activityAdapter;
    //历史记录
    List<String> historyList;
    /**
     * Cap on remembered keywords; addHistory drops the oldest entry when the list holds exactly
     * this many.
     */
    private static final int MAX_HISTORY = 6;

    /**
     * Package-level static entry point that passes a search-log response to the instance
     * showSearchLogs.
     */
    static void showSearchLogs(SearchFollowActivity activity, SearchLogsVOResponse response) {
        // Takes the activity explicitly so a caller holding only a reference can update the views;
        // activity must not be null.
        activity.showSearchLogs(response);
    }

    @Override
    protected void onCreate(@android.support.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, or the required view lookups fail.
        setContentView(R.layout.activity_search);
        ActivityCollector.addActivity(this);
        ButterKnife.bind(this);
        // Registering lets onEventMainThread receive PairView events; onDestroy unregisters.
        EventBus.getDefault().register(this);
        // initData must precede bindListeners, which attaches serveAdapter and the other adapters
        // that initData creates.
        initData();
        bindListeners();
        loadSearchLogs();
    }

    /**
     * 加载历史与热门搜索词
     */
    private void loadSearchLogs() {
        HttpUtils.get("http://api.backend.example/V1/querySearch", new SearchFollowLogsHandler(this));
    }

    /**
     * 展示历史记录
     */
    void showSearchLogs(SearchLogsVOResponse searchLogs) {
        // A null response shows the empty-history hint, while a response without a search log
        // changes no views at all.
        if (searchLogs == null) {
            //无历史记录
            noHistoryView.setVisibility(View.VISIBLE);
            clearBtn.setVisibility(View.GONE);
        } else {
            SearchLogs logs = searchLogs.getSearchlog();
            if (logs != null) {
                // The server lists replace the local ones, so later addHistory calls edit the
                // returned list.
                historyList = logs.getHistories();
                hotList = logs.getHots();
                // Hot tags are set only when the list is non-empty, so an empty list leaves the
                // tag group as it was.
                if (hotList != null && hotList.size() > 0) {
                    hotTagGroup.setTags(hotList);
                }
                if (historyList != null && historyList.size() > 0) {
                    clearBtn.setVisibility(View.VISIBLE);
                    historyTagGroup.setTags(historyList);
                } else {
                    noHistoryView.setVisibility(View.VISIBLE);
                    clearBtn.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * 初始化数据
     */
    private void initData() {
        serveList = new ArrayList<>();
        userList = new ArrayList<>();
        activityList = new ArrayList<>();
        // Every adapter starts with null data; only serveAdapter is put on the list in
        // bindListeners.
        userAdapter = new SearchUserAdapter(this, null);
        serveAdapter = new ServeArticleAdapter(null, this);
        activityAdapter = new ActivitySimpleAdapter(null, this);
        activityAdapter.setFromSearch(true);
        historyList = new LinkedList<>();
        hotList = new ArrayList<>();
    }

    /**
     * 绑定事件监听器
     */
    private void bindListeners() {

        // The serve button is checked before the listener is attached, so this initial selection
        // never reaches SearchTypeCheckListener.
        serveRadio.setChecked(true);
        searchGroup.setOnCheckedChangeListener(new SearchTypeCheckListener(this));
        searchBox.addTextChangedListener(new SearchFollowTextWatcher(this));

        // Service results are the default list content, matching the checked radio button and the
        // default searchType of 0.
        mListView.setAdapter(serveAdapter);
        //列表滚动监听
        mListView.setOnScrollListener(new SearchFollowScrollListener(this));

        serveAdapter.setOnServiceAcdArticleListener(new SearchResultClickListener(this));
        userAdapter.setOnUserClickListener(new SearchUserClickListener(this));
        mListView.setOnItemClickListener(new SearchActivityItemClickListener(this));
        historyTagGroup.setOnTagClickListener(this);
        hotTagGroup.setOnTagClickListener(this);
        backBtn.setOnClickListener(this);
        searchBtn.setOnClickListener(this);
        clearBtn.setOnClickListener(this);

    }


    //点赞事件
    public void onEventMainThread(PairView pair) {
        // Runs on the main thread, so the adapter can update views directly; the update always
        // goes to serveAdapter.
        serveAdapter.refreshZan(currentPosition, pair);
    }


    /**
     * 请求活动、服务或用户的搜索结果
     */
    final void loadSearchResults(final int page, final String keyword) {
        // Check-and-set of loading: a second call made while the flag is true returns without
        // sending anything.
        if (!loading) {
            loading = true;
        } else {
            return;
        }
        String url;
        // searchType 1 searches users and 2 searches activities; any other value, including the
        // default 0, searches services. For example, searchType 2 sends keyWord and page to the
        // activity search path.
        if (searchType == 1) {
            url = "V1/user/search";
        } else {
            if (searchType == 2) {
                url = "V1/activity/V2/searchActivity";
            } else {
                url = "V1/deal/Serve/searchServe";
            }
        }
        RequestParams params = new RequestParams();
        params.put("keyWord", keyword);
        params.put("page", page);
        // The handler is given the requested page along with the activity.
        HttpUtils.get("http://api.backend.example/" + url, params, new SearchFollowResultHandler(this, page));


    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_search:
                // Uses the keyword field, not the box text; an empty keyword shows a prompt and
                // sends nothing.
                if (TextUtils.isEmpty(keyword)) {
                    ToastUtils.showToast(ActivityCollector, "请输入关键词");
                    return;
                } else {
                    // The keyword is recorded locally before the request is sent, so its tag
                    // appears whatever the search returns.
                    addHistory(keyword);
                    historyHotLayout.setVisibility(View.GONE);
                    // Uses the page field here, whereas a tag tap always asks for page 1.
                    loadSearchResults(page, keyword);
                }
                break;
            case R.id.iv_clear_history:
                //清除历史记录，需要网络交互
                clearHistory();
                break;
        }
    }

    /**
     * 清除历史记录
     */
    private void clearHistory() {
        // Local history is not cleared here; only the delete request is sent, behind a progress
        // dialog.
        showProgressDialog(this, null, "请稍后...");
        HttpUtils.post("http://api.backend.example/V1/deleteKeyWord", new DeleteKeywordHandler(this));
    }


    @Override
    public void onTagClick(String text) {
        // Setting the text also fires the search box's text watcher.
        searchBox.setText(text);
        historyHotLayout.setVisibility(View.GONE);
        // The tag text is passed directly and is not added to history.
        loadSearchResults(1, text);
    }

    /**
     * 添加历史列表
     */
    private void addHistory(String key) {
        // historyList can be null after showSearchLogs copies a missing history list from the
        // server.
        if (historyList == null) {
            historyList = new LinkedList<>();
        }
        // Duplicates are ignored and keep their place. With six entries [a..f], adding g removes a
        // and gives [b, c, d, e, f, g].
        if (!historyList.contains(key)) {
            if (historyList.size() == MAX_HISTORY) {
                historyList.remove(0);
            }
            historyList.add(key);
            // Redraws all history tags and swaps the empty hint for the clear button.
            historyTagGroup.setTags(historyList);
            noHistoryView.setVisibility(View.GONE);
            clearBtn.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate, so events stop reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
