/*
 * Search page for user needs, with tags for history and hot keywords like the follow search page.
 * onCreate binds the views, creates the lists and the adapter, wires listeners and requests the
 * stored keywords, which come back to showSearchLogs through SearchNeedLogsHandler. Searching from
 * the button or from a tag hides the tag panel and calls loadNeeds, which sends the keyword, the
 * page and the stored location. Clearing history sends a delete request behind a progress dialog.
 */
package cn.velletro.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.velletro.R;
import cn.velletro.adapter.FindNeedAdapter;
import cn.velletro.bean.SearchLogs;
import cn.velletro.bean.UserNeedVO;
import cn.velletro.bean.response.SearchLogsVOResponse;
import cn.velletro.util.HttpUtils;
import cn.velletro.util.PreferenceUtils;
import cn.velletro.util.ToastUtils;

import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import me.gujun.android.taggroup.TagGroup;

/**
 * 搜索需求
 */
public class SearchNeedActivity extends BaseActivity implements View.OnClickListener, TagGroup.OnTagClickListener {

    /**
     * Set by loadNeeds when a request starts; while it is true, further loadNeeds calls send
     * nothing.
     */
    boolean loading;
    //搜索框
    @Bind(R.id.et_search_box)
    EditText searchBox;
    //搜索按钮
    @Bind(R.id.tv_search)
    TextView searchBtn;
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
    //搜索的需求列表
    List<UserNeedVO> needList;
    //需求适配器
    FindNeedAdapter needAdapter;
    /**
     * 请求页数
     */
    int page = 1;
    int startPage = 1;
    //热门搜索词
    private List<String> hotList;
    //搜索关键词
    String keyword = "";
    //历史记录
    List<String> historyList;
    /**
     * Cap on history entries; the oldest is dropped when the list holds exactly this many.
     */
    private static final int MAX_HISTORY = 6;

    /**
     * Package-level static entry point that passes a search-log response to the instance
     * showSearchLogs.
     */
    static void showSearchLogs(SearchNeedActivity activity, SearchLogsVOResponse response) {
        // Passes straight through to the instance method; activity must not be null.
        activity.showSearchLogs(response);
    }

    @Override
    protected void onCreate(@android.support.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding, since every view lookup is required.
        setContentView(R.layout.activity_search_need);
        ActivityCollector.addActivity(this);
        ButterKnife.bind(this);

        // initData runs before bindListeners because bindListeners gives mListView the needAdapter
        // created here.
        initData();
        bindListeners();
        loadSearchLogs();
    }

    private void bindListeners() {
        searchBtn.setOnClickListener(this);
        historyTagGroup.setOnTagClickListener(this);
        hotTagGroup.setOnTagClickListener(this);
        clearBtn.setOnClickListener(this);
        searchBox.addTextChangedListener(new SearchNeedTextWatcher(this));
        mListView.setAdapter(needAdapter);
        // No divider is drawn before the list's footer views.
        mListView.setFooterDividersEnabled(false);
        mListView.setOnItemClickListener(new NeedItemClickListener(this));
        mListView.setOnScrollListener(new SearchNeedScrollListener(this));

    }

    private void initData() {
        historyList = new LinkedList<>();
        hotList = new ArrayList<>();
        needList = new ArrayList<>();
        needAdapter = new FindNeedAdapter(this, null);
    }

    /**
     * 加载历史与热门搜索词
     */
    private void loadSearchLogs() {
        HttpUtils.get("http://api.backend.example/V1/querySearch", new SearchNeedLogsHandler(this));
    }

    /**
     * 展示历史记录
     */
    void showSearchLogs(SearchLogsVOResponse searchLogs) {
        // A null response shows the no-history hint; a response with no search log leaves the
        // views unchanged.
        if (searchLogs == null) {
            //无历史记录
            noHistoryView.setVisibility(View.VISIBLE);
            clearBtn.setVisibility(View.GONE);
        } else {
            SearchLogs logs = searchLogs.getSearchlog();
            if (logs != null) {
                // The server lists replace the local ones, so addHistory later edits the returned
                // list.
                historyList = logs.getHistories();
                hotList = logs.getHots();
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

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_search:
                // Reads the keyword field rather than the box; an empty keyword only shows a
                // prompt.
                if (TextUtils.isEmpty(keyword)) {
                    ToastUtils.showToast(ActivityCollector, "请输入关键词");
                    return;
                } else {
                    addHistory(keyword);
                    historyHotLayout.setVisibility(View.GONE);
                    // The page field is used here, while onTagClick always passes 1.
                    loadNeeds(page, keyword);
                }
                break;
            case R.id.iv_clear_history:
                //清除历史记录，需要网络交互
                clearHistory();
                break;
        }
    }

    /**
     * 加载搜索的需求列表
     */
    final void loadNeeds(final int page, String keyWord) {
        if (!loading) {
            loading = true;
        } else {
            return;
        }
        RequestParams params = new RequestParams();
        // This request names the parameter keyword, while the other search pages send keyWord.
        params.put("keyword", keyWord);
        params.put("page", page);
        // Location comes from stored preferences as strings, with "0" when nothing was saved.
        params.put("lat", PreferenceUtils.getStringSharedPerference(ActivityCollector,"lat","0"));
        params.put("lng", PreferenceUtils.getStringSharedPerference(ActivityCollector,"lng","0"));
        HttpUtils.get("http://api.backend.example/V1/userNeed/getUserNeeds", params, new SearchNeedResponseHandler(this, page));

    }

    /**
     * 添加历史列表
     */
    private void addHistory(String key) {
        if (historyList == null) {
            historyList = new LinkedList<>();
        }
        // A repeated key is ignored and keeps its place. With six entries [a..f], adding g drops
        // a, giving [b, c, d, e, f, g].
        if (!historyList.contains(key)) {
            if (historyList.size() == MAX_HISTORY) {
                historyList.remove(0);
            }
            historyList.add(key);
            // Redraws the history tags and swaps the empty hint for the clear button.
            historyTagGroup.setTags(historyList);
            noHistoryView.setVisibility(View.GONE);
            clearBtn.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 清除历史记录
     */
    private void clearHistory() {
        showProgressDialog(this, null, "请稍后...");
        // Local history is untouched here; DeleteKeyWordResponseHandler receives the activity for
        // the reply.
        HttpUtils.post("http://api.backend.example/V1/deleteKeyWord", new DeleteKeyWordResponseHandler(this));
    }


    @Override
    public void onTagClick(String s) {
        // Setting the text also fires the search box's text watcher.
        searchBox.setText(s);
        historyHotLayout.setVisibility(View.GONE);
        // Always asks for page 1, and the tag text is not added to history.
        loadNeeds(1, s);
    }


}
