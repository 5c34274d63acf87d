/*
 * Wish-wall screen: a list whose two header views hold a scrolling danmaku strip and a horizontal
 * wall of wishing users, with a text box and send button below. onCreate binds views through
 * ButterKnife, creates empty lists and adapters, builds the headers, then starts loading the first
 * wish page and the barrages. Requests go out through HttpUtils with callbacks that hold this
 * activity, and the wallLoading and barrageLoading flags block a new request of each kind while
 * set. The lifecycle methods hide, show and clear the danmaku view to match the screen state.
 */
package cn.velletro.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.velletro.R;
import cn.velletro.adapter.WishAdapter;
import cn.velletro.adapter.WishWallAdapter;
import cn.velletro.bean.Barrage;
import cn.velletro.bean.UserWishVO;
import cn.velletro.bean.WishUserVO;
import cn.velletro.util.HttpUtils;
import cn.velletro.view.CustomTitleBar;

import com.loopj.android.http.RequestParams;
import com.opendanmaku.DanmakuView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 福利页面
 */
public class FuliActivity extends BaseActivity {

    /**
     * 2 * 60 * 1000 = 120000 milliseconds, two minutes.
     */
    private static final long REFRESH_INTERVAL = 2 * 60 * 1000;
    long userCount;
    long wishCount;
    //弹幕
    DanmakuView danmakuView;
    //表示愿望列表的内容
    WishAdapter listAdapter;
    //用户们的愿望
    List<UserWishVO> userWishes;
    //发愿望的用户
    List<WishUserVO> wishUsers;
    //弹幕数据
    List<Barrage> barrages;
    /**
     * Page numbers start at 1.
     */
    int wishPage = 1;
    int barragePage = 1;
    @Bind(R.id.list_view)
    ListView mListView;
    @Bind(R.id.et_wish_box)
    EditText wishBox;
    @Bind(R.id.tv_wish_send)
    TextView sendBtn;
    @Bind(R.id.title)
    CustomTitleBar titleBar;
    /**
     * Tracks whether the screen is in the foreground: set in onResume, cleared in onPause and
     * onDestroy.
     */
    private boolean resumed = true;
    private TextView userCountView;
    TextView wishCountView;
    private View wishLabelView;
    private RecyclerView wishWallView;
    WishWallAdapter wishWallAdapter;
    /**
     * Set when a wish request starts; while it is true, loadWishes does nothing.
     */
    boolean wallLoading;
    boolean barrageLoading;

    @Override
    protected void onCreate(@android.support.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fuli);
        ActivityCollector.addActivity(this);
        ButterKnife.bind(this);
        initData();
        initViews();

        loadWishes(1);
        loadBarrages();

    }

    /**
     * 加载弹幕
     */
    private void loadBarrages() {
        // Only one barrage request at a time; it always asks for page 1.
        if (!barrageLoading) {
            barrageLoading = true;
            RequestParams params = new RequestParams("page", 1);
            HttpUtils.get("https://api.example/V1/giftV3/barrage", params, new FuliDanmuCallback(this));
        }
    }

    /**
     * Every barrage is added three times, so n barrages give 3n items, then the whole batch is
     * shuffled into random order.
     */
    final void addBarrageDanmaku() {
        List danmakus = new ArrayList<>();
        int budget = barrages.size();
        for (int i = 0; i < 3; i++) {
            for (int index = 0; index < budget; index++) {
                Barrage barrage = barrages.get(index);
                String text = barrage.getUserNick() + "：" + barrage.getContent();
                // Style depends on the position in barrages: index 0 gives size 1.0 and orange, 3
                // gives 1.0 and white, 5 gives 1.2 and orange, 4 gives 1.2 and white.
                float textSize = index % 3 == 0 ? 1.0f : 1.2f;
                int color = index % 5 == 0
                        ? R.color.orange
                        : R.color.white;
                com.opendanmaku.DanmakuItem item = new com.opendanmaku.DanmakuItem(this, text, danmakuView.getWidth(), color, 16, textSize);
                danmakus.add(item);
            }
        }
        Collections.shuffle(danmakus);
        // With no barrages the list is empty and an empty batch is passed.
        danmakuView.addItem(danmakus,true);
    }

    private void initData() {
        userWishes = new ArrayList<>();
        wishUsers = new ArrayList<>();
        barrages = new ArrayList<>();
        // Adapters are created with null data before initViews attaches them.
        listAdapter = new WishAdapter(this, null);
        wishWallAdapter = new WishWallAdapter(this, null);
    }

    final void loadWishes(int page) {
        if (!wallLoading) {
            wallLoading = true;
            RequestParams params = new RequestParams("page", page);
            // The handler is given the requested page as well as the activity.
            HttpUtils.get("https://api.example/V1/giftV3/gitfStore", params, new WishStoreHandler(this, page));
        }
    }

    final void updateCounts() {
        // userCount is wrapped in a font tag, so 5 renders as 共有5人在这里许愿 with 5 in #F46C6c; a
        // wishCount of 12 gives 大家的愿望 (12).
        userCountView.setText(Html.fromHtml("共有<font color=\"#F46C6c\">" + userCount + "</font>人在这里许愿"));
        wishCountView.setText("大家的愿望 (" + wishCount + ")");
    }

    @SuppressLint("InflateParams")
    private void initViews() {
        titleBar.setTitleContent("许愿屋");
        titleBar.setViewVisibility(0, 0, View.GONE, View.GONE);
        titleBar.setBackListener(new CloseClickListener(this));
        // Inflated with no parent because it becomes a list header; the same view supplies the
        // danmaku view and the wish label.
        View danmu = LayoutInflater.from(this).inflate(R.layout.view_header_danmu, null);
        danmakuView = (DanmakuView) danmu.findViewById(R.id.danmu_view);

        // Headers are added before setAdapter, which older Android ListView versions require; the
        // danmaku header comes first, above the wish wall.
        mListView.addHeaderView(danmu);

        wishLabelView = danmu.findViewById(R.id.iv_label_wish);
        wishLabelView.setVisibility(View.GONE);

        View view = LayoutInflater.from(this).inflate(R.layout.view_fuli_wish_wall, null);
        wishWallView = (RecyclerView) view.findViewById(R.id.recyclerview_wish_wall);
        LinearLayoutManager llm = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        wishWallView.setLayoutManager(llm);
        wishWallView.setHasFixedSize(true);
        wishWallView.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        wishWallView.setAdapter(wishWallAdapter);
        userCountView = (TextView) view.findViewById(R.id.tv_wish_user_count);
        wishCountView = (TextView) view.findViewById(R.id.tv_wish_count);
        // Shows 0 until updateCounts writes loaded figures.
        userCountView.setText(Html.fromHtml("共有<font color=\"#F46C6c\">0</font>人在这里许愿"));

        mListView.addHeaderView(view);

        mListView.setAdapter(listAdapter);

        // Scrolling is watched by LoadMoreScrollListener, which holds this activity.
        mListView.setOnScrollListener(new LoadMoreScrollListener(this));

        sendBtn.setOnClickListener(new SendWishClickListener(this));
    }


    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
        danmakuView.hide();
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        danmakuView.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        resumed = false;
        danmakuView.clear();
    }
}
