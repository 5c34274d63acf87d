/*
 * Search page for picking an idol or a program to link, chosen by the society_type extra. onCreate
 * reads that extra first, because it fixes both apiPath and the title. It then builds the adapter
 * and wires the title bar, list and search controls to listener objects that receive this
 * activity. Searches go through loadIdols, which posts the keyword and page to apiPath unless
 * loading is already set.
 */
package cn.velletro.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.velletro.R;
import cn.velletro.adapter.IdolListAdapter;
import cn.velletro.bean.IdolListVO;
import cn.velletro.util.HttpUtils;
import cn.velletro.view.CustomTitleBar;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索关联的偶像或剧目的页面
 */
public class SearchIdolActivity extends BaseActivity{
    //搜索按钮
    @Bind(R.id.iv_search_btn)
    ImageView searchBtn;
    //搜索框
    @Bind(R.id.et_search_box)
    EditText searchBox;
    //标题栏
    @Bind(R.id.title_bar)
    CustomTitleBar titleBar;
    //结果列表
    @Bind(R.id.search_recyclerview)
    XRecyclerView mRecyclerView;
    //列表
    List<IdolListVO> idolList;
    //适配器
    IdolListAdapter idolAdapter;
    //页数
    int page = 1;
    int startPage = 1;
    long lastId = -1;
    //搜索关键字
    String keyword;
    String searchKeyword; // 输入框中的搜索词
    String userFace; // 选中项的名称，随结果以 "userface" 返回
    //提示词
    String searchHint;
    String selectedName;
    //是否正在加载中
    boolean loading;
    //社交类型，2-偶像，其他-剧目
    private int societyType;
    //请求路径
    private  String apiPath;

    @Override
    protected void onCreate(@android.support.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_idol);
        ActivityCollector.addActivity(this);
        ButterKnife.bind(this);
        // readArguments must run before setupViews, which reads societyType for the title.
        readArguments();
        initAdapter();
        setupViews();
    }

    /**
     * 创建适配器
     */
    private void initAdapter() {
        idolList = new ArrayList<IdolListVO>();
        idolAdapter = new IdolListAdapter(ActivityCollector, null);
    }

    /**
     * 读取参数
     */
    private void readArguments() {
        Intent intent = getIntent();
        // A missing extra defaults to 2, so the idol list is searched; any other value selects the
        // program list.
        societyType = intent.getIntExtra("society_type", 2);
        apiPath = societyType == 2 ? "V1/club2/idolList" : "V1/club2/programList";
    }

    /**
     * 初始化视图
     */
    private void setupViews() {
        titleBar.setTitleContent(societyType == 2 ? "关联偶像":"关联剧目");
        titleBar.setViewVisibility(0, 0, View.GONE, 0);
        titleBar.setBackListener(this);
        titleBar.setDoneText("确定");
        titleBar.setDoneListener(new IdolSelectClickListener(this));
        // Only loading more at the bottom is enabled, handled by IdolLoadMoreListener.
        mRecyclerView.setPullRefreshEnabled(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setLoadingMoreProgressStyle(25);
        mRecyclerView.setLoadingListener(new IdolLoadMoreListener(this));
        mRecyclerView.setAdapter(idolAdapter);
        idolAdapter.setOnListItemClickListener(new IdolItemSelectListener(this));
        searchBtn.setOnClickListener(new SearchButtonClickListener(this));
        searchBox.addTextChangedListener(new SearchIdolTextWatcher(this));

    }

    /**
     * 搜索偶像或剧目
     * @param key 关键字
     * @param page 页数
     */
    final void loadIdols(String key, final int page){
        // While loading is true, further calls return at once without a request.
        if (!loading) {
            loading = true;
        } else {
            return;
        }
        RequestParams params = new RequestParams();
        params.put("page", page);
        params.put("keyWord", key);
        // The handler gets the page number along with the activity; the keyword is sent as
        // keyWord.
        HttpUtils.post("http://api.backend.example/" + apiPath, params, new SearchIdolResponseHandler(this,page));
    }

}
