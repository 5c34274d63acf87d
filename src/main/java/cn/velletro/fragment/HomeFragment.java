/*
 * Builds the home tab shown inside HomePageActivity and keeps it filled from the server. The root
 * is a RelativeLayout that holds the inflated home layout, with a bottom-right column of two
 * floating image buttons drawn on top. Inside the home layout sit a MagicHeaderViewPager with
 * three content fragments and a header that carries an ad banner, two category pagers, and a
 * horizontal list of needs. onCreateView sends the requests for ads, the first need page, the sign
 * state and, when hasWeal is set, the weal data; each request's handler object is given this
 * fragment. EventBus events update the city label or trigger a reload, and vertical scrolls seen
 * by a GestureDetector hide the floating buttons until update() or ud() shows them again.
 */
package cn.velletro.fragment;

import android.content.Context;
import android.content.Intent;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Pair;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.iwgang.countdownview.CountdownView;
import cn.velletro.R;
import cn.velletro.activity.BanDanActivity;
import cn.velletro.activity.BaseActivity;
import cn.velletro.activity.FindNeedActivity;
import cn.velletro.activity.FuliActivity;
import cn.velletro.activity.GetLocActivity;
import cn.velletro.activity.HomePageActivity;
import cn.velletro.activity.LotteryActivity;
import cn.velletro.activity.RoleActivity;
import cn.velletro.activity.SearchFollowActivity;
import cn.velletro.activity.ServiceDetilActivity;
import cn.velletro.activity.ServiceTypeActivity;
import cn.velletro.adapter.HomeNeedAdapter;
import cn.velletro.bean.IndexUserNeedVO;
import cn.velletro.bean.WealVO;
import cn.velletro.bean.AdListVO;
import cn.velletro.bean.response.WealResponse;
import cn.velletro.event.RouteLocation;
import cn.velletro.event.Stub;
import cn.velletro.util.DateFormatUtils;
import cn.velletro.util.DensityUtil;
import cn.velletro.util.HttpUtils;
import cn.velletro.util.PreferenceUtils;
import cn.velletro.util.ToastUtils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bumptech.glide.Glide;
import com.culiu.mhvp.core.MagicHeaderViewPager;
import com.culiu.mhvp.core.aa;
import com.culiu.mhvp.core.ab;
import com.culiu.mhvp.core.t;
import com.loopj.android.http.RequestParams;

import de.greenrobot.event.EventBus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class HomeFragment extends Fragment implements GestureDetector.OnGestureListener, View.OnClickListener,
        HomePageActivity.UpdateListener, MagicHeaderViewPager.c {


    private static final String TAG = "HomeFragment";

    private View dotView;
    private LinearLayout rootView;
    /**
     * Default city label, shown until a RouteLocation event replaces it; it is also sent to
     * GetLocActivity as "curLoc" so the picker starts from the current value.
     */
    private String currLoc = "杭州";
    /**
     * Checked when the sign button is clicked; while it is false a click sends the sign request,
     * so a click that comes before the sign-state reply still reaches the server.
     */
    boolean signed = false;

    /**
     * Set to true in initView just before the two tick threads are started.
     */
    Boolean mdaFlag;
    private RelativeLayout relativeLayout;

    private ViewGroup homefuwupage;
    private ViewGroup homezuopinpage;
    private ImageView ivfuwu;
    private ImageView ivrenwu;
    ImageView ivquan;
    ImageView ivzhan;
    ImageView ivbang;
    ImageView ivdan;
    ImageView ivMa;
    private ImageView iv_need;
    private ImageView iv_service;
    private CountdownView snapTime;
    private TextView groupDetail;
    private TextView lotteryDetail;
    /**
     * Page indicator dots for newpager, one per page in classifypagers (two). The first starts
     * highlighted because a ViewPager opens on page 0.
     */
    List<View> dots;
    List<View> dots1;
    private ViewGroup groupLayout;
    private ViewGroup lotteryLayout;
    private ViewGroup chuzu;
    private LinearLayout zhoubian;
    private LinearLayout coser;
    private LinearLayout houqiz;
    private LinearLayout huishi;
    private LinearLayout sheyingshi;
    GestureDetector detector;
    private LinearLayout daoju;
    private LinearLayout caifeng;
    private LinearLayout xieshou;
    private LinearLayout zhuchi;
    private LinearLayout kecheng;
    private LinearLayout paotui;

    private LinearLayout fulishe;
    private LinearLayout shougong;
    private LinearLayout ershou;
    private LinearLayout sheji;
    private LinearLayout houqi;
    private LinearLayout huihua;
    private LinearLayout sheying;
    private LinearLayout peiliao;
    private LinearLayout zhantai;
    private LinearLayout meizhuang;
    private ViewGroup searchBtn;
    private ViewGroup cityBtn;
    private TextView cityText;
    private ViewGroup topListBtn;

    private ViewPager newpager;
    private ViewPager otherpager;
    private ViewGroup wenan;
    private LinearLayout other;
    ViewGroup signBtn;
    ImageView signIcon;
    private TextView signTip;

    /**
     * Content fragments in the same order as HomePagerAdapter.TITLES. getItem indexes this list by
     * pager position, so it needs at least as many entries as TITLES has (three).
     */
    private List<Fragment> fragments;

    private MagicHeaderViewPager mHeaderViewPager;

    private View headerView;

    ConvenientBanner adBanner;

    List<AdListVO> ads;

    float lng;
    float lat;

    private LocationManager locationManager;
    /**
     * Built once at field initialisation so that the instance passed to requestLocationUpdates is
     * the same one given to removeUpdates; LocationManager only removes the listener object it was
     * registered with.
     */
    private LocationListener loctionListener = new HomeLocationListener(this);
    private ViewGroup moreNeedBtn;

    private RecyclerView needRecyclerView;
    List<View> classifypagers;
    List<View> classifypagers1;
    HomeNeedAdapter needAdapter;
    private ViewPagerAdapter newadapter1, newadapter2;

    private LinearLayout recommendLayout;
    private ImageView groupImg;
    private TextView groupTitle;
    private ViewGroup snapLayout;
    private TextView snapTitle;
    private ImageView snapImg;
    private ImageView lotteryImg;

    private WealVO groupWeal;
    private WealVO snapWeal;
    private WealVO lotteryWeal;
    /**
     * Always false as written. It gates three things that must stay in step: loading weal data,
     * binding the recommend views in initView, and attaching their click listeners in
     * initListener. Those views are only looked up when this is true, and updateWeal writes to
     * them.
     */
    private boolean hasWeal = false;

    /**
     * Paging counters for the need list, both starting at 1 to match the first call, loadNeed(1).
     */
    int currNeedPage = 1;
    int needPageCount = 1;
    /**
     * The same list object is handed to HomeNeedAdapter in initView, so anything added to it is
     * what the adapter shows once it is notified.
     */
    List<IndexUserNeedVO> needList = new ArrayList<>();
    /**
     * In-flight guards: isLoading for loadWeal and loadingNeed for loadNeed. Each is set true
     * before its request goes out, and a new request is skipped while it is still true. It has to
     * be cleared when the reply is handled, or later loads never run.
     */
    boolean isLoading;
    boolean loadingNeed;

    Handler handler = new HomeHandler(this);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy. The cast below means this fragment can only be
        // hosted by HomePageActivity; any other host throws ClassCastException.
        EventBus.getDefault().register(this);
        ((HomePageActivity) getActivity()).setUpdateListener(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false so the container only supplies layout params. This view
        // is the one returned to the fragment manager.
        relativeLayout = (RelativeLayout) inflater.inflate(R.layout.fragment_home_relative, container, false);

        // Inflated without a parent and added to relativeLayout further down.
        rootView = (LinearLayout) inflater.inflate(R.layout.fragment_home, null);


        // The detector sends its callbacks to this fragment. HomeTouchListener is given the
        // fragment and registered with the host activity, which is the path by which touches can
        // reach onScroll.
        detector = new GestureDetector(getActivity(), this);
        HomeTouchListener listen = new HomeTouchListener(this);
        ((HomePageActivity) getActivity()).registerMyOnTouchListener(listen);

        // The order matters. initData fills the fragments list that initView's HomePagerAdapter
        // reads, and initView assigns every view that initListener attaches click listeners to;
        // changing the order gives NullPointerExceptions.
        initData();
        initView();
        initListener();

        // Weal data is requested only when hasWeal is set, because the views it writes to are only
        // bound in that case.
        if (hasWeal) {
            loadWeal();
        }

        loadAds();

        loadNeed(1);

        initSignState();

        // rootView is added before the floating column. A RelativeLayout draws later children
        // above earlier ones, so the buttons stay on top of the scrolling content.
        relativeLayout.addView(rootView);
        LinearLayout need = new LinearLayout(getActivity());
        need.setOrientation(LinearLayout.VERTICAL);
        RelativeLayout.LayoutParams A_params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        A_params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        A_params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        // Both margins convert 10 dp to pixels for the current screen density, so the gap looks
        // the same on any screen.
        int RightMargin = DensityUtil.dip2px(getActivity(), 10.0F);
        int BottomMargin = DensityUtil.dip2px(getActivity(), 10.0F);
        A_params.setMargins(0, 0, RightMargin, BottomMargin);
        need.setLayoutParams(A_params);

        // First floating button; PublishNeedClickListener receives the fragment and handles the
        // tap.
        iv_need = new ImageView(getActivity());
        iv_need.setImageResource(R.mipmap.yueme_service_1);
        iv_need.setOnClickListener(new PublishNeedClickListener(this));
        need.addView(iv_need);

        iv_service = new ImageView(getActivity());
        // The second button gets a 10 dp top margin so the two buttons in the vertical column do
        // not touch.
        LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int TopMargin = DensityUtil.dip2px(getActivity(), 10.0F);
        layout.setMargins(0, TopMargin, 0, 0);
        iv_service.setLayoutParams(layout);
        iv_service.setImageResource(R.mipmap.yueme_need_1);
        iv_service.setOnClickListener(new PublishTaskClickListener(this));
        need.addView(iv_service);

        relativeLayout.addView(need);
        return relativeLayout;

    }

    private void checkLiveAccess() {
        HttpUtils.get("http://api.app.example/V1/user/liveAccess", new LiveAccessHandler(this));
    }

    /**
     * page is sent as the request parameter and also passed to NeedListHandler, so the reply can
     * be matched to the page it answers. Calls made while a load is in flight are dropped, not
     * queued.
     */
    final void loadNeed(int page) {
        if (!loadingNeed) {
            loadingNeed = true;
            HttpUtils.get("http://api.app.example/V1/userNeed/showInIndex", new RequestParams("page", page), new NeedListHandler(this, page));
        }
    }


    /**
     * Only one weal request runs at a time. A second call made before isLoading is cleared does
     * nothing.
     */
    private void loadWeal() {
        if (!isLoading) {
            isLoading = true;
            HttpUtils.get("http://api.app.example/V1/weal", new WealHandler(this));
        }
    }

    /**
     * Fills the group-buy, snap-buy and lottery cards from one response. A section whose object is
     * null keeps its old text and image, and its field becomes null, so onClick then shows a
     * "nothing available" toast for that card. Glide shows default_img when an image fails to
     * load.
     */
    final void updateWeal(WealResponse response) {
        groupWeal = response.getGroupBuyWeal();
        if (groupWeal != null) {
            groupTitle.setText("团购" + groupWeal.getTitle());
            groupDetail.setText(groupWeal.getDetail());
            Glide.with(getContext()).load(groupWeal.getImgUrls()).error(R.mipmap.default_img).into(groupImg);
        }
        snapWeal = response.getPanicBuyWeal();
        if (snapWeal != null) {
            snapTitle.setText(DateFormatUtils.formatDouble(snapWeal.getPrice()) + "元抢购" + snapWeal.getTitle());

            // The current time is formatted as "yyyy-MM-dd HH:mm:ss" and compared with the finish
            // date to get the countdown length in milliseconds; the string format drops sub-second
            // precision. onClick repeats this calculation.
            long overTime = DateFormatUtils.getMilsBetweenDates(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()), snapWeal.getFinishDate());
            snapTime.start(overTime);
            Glide.with(getContext()).load(snapWeal.getImgUrls()).error(R.mipmap.default_img).into(snapImg);
        }
        lotteryWeal = response.getLotteryWeal();
        if (lotteryWeal != null) {
            lotteryDetail.setText(lotteryWeal.getTitle());
            Glide.with(getContext()).load(lotteryWeal.getImgUrls()).error(R.mipmap.default_img).into(lotteryImg);
        }
    }

    private void initSignState() {
        HttpUtils.get("http://api.app.example/V1/profile/Sign/isSign", new SignStatusHandler(this));
    }

    /**
     * POST with "type" set to 1 and an "authorization" header read from preferences; AdInfoHandler
     * receives the fragment.
     */
    private void loadAds() {
        RequestParams params = new RequestParams();
        params.put("type", 1);
        HttpUtils.post("http://api.app.example/V1/new/adList", params, new AdInfoHandler(this),
                "authorization", PreferenceUtils.getAuthorization("authorization"));

    }

    private void initData() {
        // Added in the order that matches TITLES: hot, follow, newest.
        fragments = new ArrayList<>();
        fragments.add(new HotFragment());
        fragments.add(new FollowFragment());
        fragments.add(new NewestFragment());

        ads = new ArrayList<>();


        // Network-provider updates at most every 1000 ms and 100 m. The platform throws
        // SecurityException if the app lacks location permission. The updates are requested per
        // view and removed again in onDestroyView.
        locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 1000L, 100.0F, loctionListener);


    }

    private void initView() {
        // HomeIndicatorPager is given the fragment and activity and fills all of rootView.
        mHeaderViewPager = new HomeIndicatorPager(this, getActivity());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        rootView.addView(mHeaderViewPager, layoutParams);


        // getFragmentManager is the manager this fragment belongs to, so the three content
        // fragments live beside it instead of as child fragments.
        mHeaderViewPager.setPagerAdapter(new HomePagerAdapter(getFragmentManager()));
        mHeaderViewPager.setTabOnPageChangeListener(new HomePageListener(this));
        mHeaderViewPager.setUDListener(this);
        // Must run before the ad banner lookup at the end of this method, which reads headerView.
        initHeaderView();

        cityBtn = (ViewGroup) rootView.findViewById(R.id.homepagelocation);
        cityText = (TextView) rootView.findViewById(R.id.homeloc);
        searchBtn = (ViewGroup) rootView.findViewById(R.id.bandan);
        signBtn = (ViewGroup) rootView.findViewById(R.id.homepageqinadao);
        signIcon = (ImageView) rootView.findViewById(R.id.iv_home_qiandao);
        signTip = (TextView) rootView.findViewById(R.id.tv_qiandao_jiaxing);

        topListBtn = (ViewGroup) rootView.findViewById(R.id.rel_quanzhanbangdan);

        cityText.setText(currLoc);

        newpager = (ViewPager) rootView.findViewById(R.id.classifypager);
        otherpager = (ViewPager) rootView.findViewById(R.id.classifypager1);

        dotView = rootView.findViewById(R.id.classifydot_21);

        // Two dots for the two pages of newpager; DotsPageListener receives the fragment and moves
        // the highlight as the page changes.
        dots = new ArrayList<>();
        dots.add(rootView.findViewById(R.id.classifydot_1));
        dots.add(rootView.findViewById(R.id.classifydot_2));
        dots.get(0).setBackgroundResource(R.drawable.dot_focused);

        classifypagers = new ArrayList<>();
        classifypagers1 = new ArrayList<>();

        // The three category pages are inflated without a parent. Pages 1 and 2 go to newpager and
        // page 3 goes alone to otherpager.
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View classifypager1 = inflater.inflate(R.layout.classifypage_1, null);
        View classifypager2 = inflater.inflate(R.layout.classifypage_2, null);
        View classifypager3 = inflater.inflate(R.layout.classifypage_3, null);
        classifypagers.add(classifypager1);
        classifypagers.add(classifypager2);

        classifypagers1.add(classifypager3);
        newadapter1 = new ViewPagerAdapter(classifypagers);
        newpager.setAdapter(newadapter1);
        newadapter2 = new ViewPagerAdapter(classifypagers1);
        otherpager.setAdapter(newadapter2);
        newpager.addOnPageChangeListener(new DotsPageListener(this));
        otherpager.addOnPageChangeListener(new BannerPageListener(this));
        ivfuwu = (ImageView) rootView.findViewById(R.id.iv_left_fuwu);
        ivrenwu = (ImageView) rootView.findViewById(R.id.iv_left_renwu);

        homefuwupage = (ViewGroup) rootView.findViewById(R.id.home_fra_fuwu);
        homezuopinpage = (ViewGroup) rootView.findViewById(R.id.home_rel_zuopin);

        // Category tiles are looked up in their own inflated page and not in rootView, because the
        // pages are not in the view tree until the pager adapter adds them.
        fulishe = (LinearLayout) classifypager1.findViewById(R.id.lin_fuli);
        shougong = (LinearLayout) classifypager1.findViewById(R.id.lin_shougong);
        ershou = (LinearLayout) classifypager1.findViewById(R.id.lin_ershou);
        zhoubian = (LinearLayout) classifypager2.findViewById(R.id.lin_zhoubian);
        sheji = (LinearLayout) classifypager1.findViewById(R.id.lin_sheji);
        houqi = (LinearLayout) classifypager1.findViewById(R.id.lin_houqi);
        huihua = (LinearLayout) classifypager1.findViewById(R.id.lin_huihua);
        sheying = (LinearLayout) classifypager1.findViewById(R.id.lin_sheying);
        meizhuang = (LinearLayout) classifypager1.findViewById(R.id.lin_meizhuang);
        peiliao = (LinearLayout) classifypager2.findViewById(R.id.lin_peiliao);
        zhantai = (LinearLayout) classifypager1.findViewById(R.id.lin_zhantai);

        zhuchi = (LinearLayout) classifypager2.findViewById(R.id.lin_zhuchi);
        kecheng = (LinearLayout) classifypager2.findViewById(R.id.lin_kecheng);
        paotui = (LinearLayout) classifypager2.findViewById(R.id.lin_paotui);

        coser = (LinearLayout) classifypager3.findViewById(R.id.lin_coser);
        houqiz = (LinearLayout) classifypager3.findViewById(R.id.lin_houqips);
        huishi = (LinearLayout) classifypager3.findViewById(R.id.lin_huishi);
        sheyingshi = (LinearLayout) classifypager3.findViewById(R.id.lin_sheyingshi);
        daoju = (LinearLayout) classifypager3.findViewById(R.id.lin_daojushi);
        caifeng = (LinearLayout) classifypager3.findViewById(R.id.lin_caifeng);
        xieshou = (LinearLayout) classifypager3.findViewById(R.id.lin_xieshou);
        other = (LinearLayout) classifypager2.findViewById(R.id.lin_other);

        ivquan = (ImageView) rootView.findViewById(R.id.iv_bangdan_quan);
        ivzhan = (ImageView) rootView.findViewById(R.id.iv_bangdan_zhan);
        ivbang = (ImageView) rootView.findViewById(R.id.iv_bangdan_bang);
        ivdan = (ImageView) rootView.findViewById(R.id.iv_bangdan_dan);
        ivMa = (ImageView) rootView.findViewById(R.id.iv_bangdan_ma);

        wenan = (ViewGroup) classifypager2.findViewById(R.id.lin_wenan);
        chuzu = (ViewGroup) classifypager2.findViewById(R.id.lin_chuzu);

        recommendLayout = (LinearLayout) rootView.findViewById(R.id.view_home_recommend);
        // The recommend block is hidden and its views left unbound unless hasWeal is set.
        // initListener and updateWeal rely on the same flag before touching these views.
        recommendLayout.setVisibility(hasWeal ? View.VISIBLE : View.GONE);
        if (hasWeal) {
            groupLayout = (ViewGroup) rootView.findViewById(R.id.layout_group_buy);
            snapLayout = (ViewGroup) rootView.findViewById(R.id.layout_snap_buy);
            lotteryLayout = (ViewGroup) rootView.findViewById(R.id.layout_lottery);

            groupTitle = (TextView) rootView.findViewById(R.id.tv_group_buy_title);
            snapTitle = (TextView) rootView.findViewById(R.id.tv_snap_buy_title);

            groupImg = (ImageView) rootView.findViewById(R.id.iv_group_buy_image);
            snapImg = (ImageView) rootView.findViewById(R.id.iv_snap_buy_image);
            lotteryImg = (ImageView) rootView.findViewById(R.id.iv_lottery_image);

            snapTime = (CountdownView) rootView.findViewById(R.id.tv_snap_buy_time);
            groupDetail = (TextView) rootView.findViewById(R.id.tv_group_buy_detail);
            lotteryDetail = (TextView) rootView.findViewById(R.id.tv_lottery_detail);
        }

        moreNeedBtn = (ViewGroup) rootView.findViewById(R.id.layout_more_need);
        needRecyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerview_need_list);
        // Horizontal need strip that shares needList with its adapter. NeedClickListener and
        // NeedScrollListener both receive the fragment.
        needRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        needRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        needRecyclerView.setHasFixedSize(true);
        needAdapter = new HomeNeedAdapter(getContext(), needList);
        needAdapter.setOnNeedClickListener(new NeedClickListener(this));
        needRecyclerView.setAdapter(needAdapter);
        needRecyclerView.addOnScrollListener(new NeedScrollListener(this));

        // The flag is set before the two tick threads start so that they see it as true from the
        // beginning.
        mdaFlag = true;
        startAnimationshow();
        startAnimationshow1();

        adBanner = (ConvenientBanner) headerView.findViewById(R.id.convenientBanner);


        // The banner fills the width and is half the screen width tall. For example, a 1080 px
        // wide screen gives a 540 px high banner.
        ViewGroup.LayoutParams params = adBanner.getLayoutParams();

        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = (int) (DensityUtil.getScreenWidth(getActivity()) * 0.5f);
        adBanner.setLayoutParams(params);

        // Pages turn every 3000 ms. The indicator array lists the normal image first and the
        // focused image second, and the indicator sits at the right.
        adBanner.startTurning(3000L)
                .setPageIndicator(new int[]{R.mipmap.ic_page_indicator, R.mipmap.ic_page_indicator_focused})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT);

    }


    /**
     * Every view here routes to onClick, which dispatches on the view id. The weal cards are only
     * wired when hasWeal is set, because otherwise their fields were never assigned.
     */
    private void initListener() {
        signBtn.setOnClickListener(this);
        cityBtn.setOnClickListener(this);
        searchBtn.setOnClickListener(this);
        topListBtn.setOnClickListener(this);
        fulishe.setOnClickListener(this);
        shougong.setOnClickListener(this);
        ershou.setOnClickListener(this);
        zhoubian.setOnClickListener(this);
        sheji.setOnClickListener(this);
        houqi.setOnClickListener(this);
        huihua.setOnClickListener(this);
        sheying.setOnClickListener(this);
        meizhuang.setOnClickListener(this);
        peiliao.setOnClickListener(this);
        zhantai.setOnClickListener(this);
        zhuchi.setOnClickListener(this);
        kecheng.setOnClickListener(this);
        paotui.setOnClickListener(this);
        coser.setOnClickListener(this);
        houqiz.setOnClickListener(this);
        huishi.setOnClickListener(this);
        sheyingshi.setOnClickListener(this);
        daoju.setOnClickListener(this);
        caifeng.setOnClickListener(this);
        xieshou.setOnClickListener(this);
        ivfuwu.setOnClickListener(this);
        ivrenwu.setOnClickListener(this);
        other.setOnClickListener(this);
        wenan.setOnClickListener(this);
        chuzu.setOnClickListener(this);
        if (hasWeal) {
            groupLayout.setOnClickListener(this);
            snapLayout.setOnClickListener(this);
            lotteryLayout.setOnClickListener(this);
        }
        moreNeedBtn.setOnClickListener(this);
    }

    private void initHeaderView() {
        // Inflated without a parent and handed to the header pager; initView later finds the ad
        // banner inside it.
        headerView = LayoutInflater.from(getActivity()).inflate(R.layout.view_home_header, null);
        mHeaderViewPager.addHeaderView(headerView);

    }


    //处理点击事件
    @Override
    public void onClick(View v) {
        // Two intents are prepared for every click. intent opens RoleActivity (tiles on the third
        // category page), and intent1 opens ServiceTypeActivity (tiles on the first two pages).
        // Both take a "title" and an int "type" in one fresh bundle, so no extras are left over
        // from an earlier click. The type codes belong to the target activity: 1 means one thing
        // from lin_shougong and another from lin_coser.
        Intent intent = new Intent();
        intent.setClass(getActivity(), RoleActivity.class);

        Intent intent1 = new Intent();
        intent1.setClass(getActivity(), ServiceTypeActivity.class);

        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.lin_fuli:
                Intent fuli = new Intent(getActivity(), FuliActivity.class);
                startActivity(fuli);
                break;
            case R.id.lin_shougong:
                bundle.putString("title", "定制");
                bundle.putInt("type", 1);
                intent1.putExtras(bundle);
                startActivity(intent1);
                break;
            case R.id.lin_meizhuang:
                bundle.putString("title", "妆娘");
                bundle.putInt("type", 15);
                intent1.putExtras(bundle);
                startActivity(intent1);
                break;
            case R.id.lin_sheying:
                bundle.putString("title", "摄影");
                bundle.putInt("type", 7);
                intent1.putExtras(bundle);
                startActivity(intent1);
                break;
            case R.id.lin_houqi:
                bundle.putString("title", "后期");
                bundle.putInt("type", 5);
                intent1.putExtras(bundle);
                startActivity(intent1);
                break;

            case R.id.lin_huihua:
                bundle.putString("title", "绘画");
                bundle.putInt("type", 6);
                intent1.putExtras(bundle);
                startActivity(intent1);
                break;
            case R.id.lin_zhantai:
                bundle.putString("title", "演出");
                bundle.putInt("type", 9);
                intent1.putExtras(bundle);
                startActivity(intent1);
                break;
            case R.id.lin_sheji:
                bundle.putString("title", "设计");
                bundle.putInt("type", 13);
                intent1.putExtras(bundle);
                startActivity(intent1);
                break;
            case R.id.lin_ershou:
                bundle.putString("title", "二手");
                bundle.putInt("type", 2);
                intent1.putExtras(bundle);
                startActivity(intent1);
                break;
            case R.id.lin_zhuchi:
                bundle.putString("title", "主持");
                bundle.putInt("type", 11);
                intent1.putExtras(bundle);
                startActivity(intent1);
                break;
            case R.id.lin_wenan:
                bundle.putString("title", "文案");
                bundle.putInt("type", 16);
                intent1.putExtras(bundle);
                startActivity(intent1);
                break;
            case R.id.lin_chuzu:
                bundle.putString("title", "出租");
                bundle.putInt("type", 17);
                intent1.putExtras(bundle);
                startActivity(intent1);
                break;
            case R.id.lin_other:
                bundle.putString("title", "其他");
                bundle.putInt("type", -1);
                intent1.putExtras(bundle);
                startActivity(intent1);
                break;
            case R.id.lin_zhoubian:
                bundle.putString("title", "周边");
                bundle.putInt("type", 3);
                intent1.putExtras(bundle);
                startActivity(intent1);
                break;
            case R.id.lin_houqips:
                bundle.putString("title", "新人");
                bundle.putInt("type", 21);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.lin_coser:
                bundle.putString("title", "Coser");
                bundle.putInt("type", 1);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.lin_huishi:
                bundle.putString("title", "绘师");
                bundle.putInt("type", 9);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.lin_sheyingshi:
                bundle.putString("title", "摄影师");
                bundle.putInt("type", 6);
                intent.putExtras(bundle);
                startActivity(intent);
                break;

            case R.id.lin_daojushi:
                bundle.putString("title", "道具师");
                bundle.putInt("type", 2);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.lin_caifeng:
                bundle.putString("title", "裁缝");
                bundle.putInt("type", 3);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.lin_xieshou:
                bundle.putString("title", "其他");
                bundle.putInt("type", 22);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            // The weal cards check their object first. A null object shows a toast and returns
            // without starting anything.
            case R.id.layout_lottery:
                if (lotteryWeal == null) {
                    ToastUtils.showToast(getContext(), "暂时没有抽奖");
                    return;
                }
                Intent lotteryIntent = new Intent(getActivity(), LotteryActivity.class);
                lotteryIntent.putExtra("id", lotteryWeal.getId());
                startActivity(lotteryIntent);
                break;
            // Toggles between the service page and the works page. It swaps the two tab icons and
            // shows only one page, and the dot indicator is visible only together with the service
            // page.
            case R.id.iv_left_fuwu:
                ivfuwu.setImageResource(R.mipmap.ic_left_fuwu_1);
                ivrenwu.setImageResource(R.mipmap.ic_left_zuopin_2);
                homefuwupage.setVisibility(View.VISIBLE);
                homezuopinpage.setVisibility(View.GONE);
                dotView.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_left_renwu:
                ivfuwu.setImageResource(R.mipmap.ic_left_fuwu_2);
                ivrenwu.setImageResource(R.mipmap.ic_left_zuopin_1);
                homefuwupage.setVisibility(View.GONE);
                homezuopinpage.setVisibility(View.VISIBLE);
                dotView.setVisibility(View.GONE);
                break;
            case R.id.rel_quanzhanbangdan:
                Intent banDan = new Intent(getActivity(), BanDanActivity.class);
                startActivity(banDan);
                break;
            case R.id.layout_more_need:
                startActivity(new Intent(getActivity(), FindNeedActivity.class));
                break;
            case R.id.layout_group_buy:
                if (groupWeal == null) {
                    ToastUtils.showToast(getContext(), "暂时没有团购");
                    return;
                }
                Intent groupIntent = new Intent(getActivity(), ServiceDetilActivity.class);
                groupIntent.putExtra("articleId", groupWeal.getId());
                startActivity(groupIntent);
                break;
            case R.id.layout_snap_buy:
                if (snapWeal == null) {
                    ToastUtils.showToast(getContext(), "暂时没有抢购");
                    return;
                }

                // Recomputed at click time because the countdown may have run out since
                // updateWeal. Zero or less means the sale has ended, so a toast is shown and
                // nothing opens.
                long overTime = DateFormatUtils.getMilsBetweenDates(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()), snapWeal.getFinishDate());
                if (overTime <= 0) {
                    ToastUtils.showToast(getContext(), "抢购已结束");
                    return;
                }
                Intent snapIntent = new Intent(getActivity(), ServiceDetilActivity.class);
                snapIntent.putExtra("articleId", snapWeal.getId());
                startActivity(snapIntent);
                break;
            case R.id.homepagelocation:
                // 进入地址选择的页面
                Intent getLocIntent = new Intent(getActivity(), GetLocActivity.class);
                // "from" 0 and the shared-element pair (cityText named "loc") go with the picker.
                // The cast requires the host to extend BaseActivity.
                getLocIntent.putExtra("curLoc", currLoc);
                getLocIntent.putExtra("from", 0);
                ((BaseActivity) getActivity()).startActivityTrans(getLocIntent, Pair.create((View) cityText, "loc"));
                break;
            case R.id.bandan:
                // 跳到搜索界面
                Intent intent2 = new Intent(getActivity(), SearchFollowActivity.class);
                startActivity(intent2);
                break;
            case R.id.homepageqinadao:
                // Before the request goes out, the button is made unclickable so repeated taps
                // cannot send duplicate sign requests. SignHandler receives the fragment, and
                // clickability must be restored there or the button stays dead.
                if (signed) {
                    ToastUtils.showToast(getActivity(), "已经签到过了");
                } else {
                    signBtn.setClickable(false);
                    HttpUtils.get("http://api.app.example/V1/profile/Sign/doSign", new SignHandler(this));
                }
                break;
        }
    }


    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {
        //为防止点击View时导致抬起ACTION_UP时被认为onscroll事件，这儿加条防抖动
        if (Math.abs(motionEvent.getY() - motionEvent1.getY()) > 5) {
            iv_need.setVisibility(View.INVISIBLE);
            iv_service.setVisibility(View.INVISIBLE);
        }
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }


    @Override
    public void update() {
        // Restores both floating buttons that onScroll hid; ud() below does the same.
        iv_need.setVisibility(View.VISIBLE);
        iv_service.setVisibility(View.VISIBLE);
    }

    @Override
    public void ud() {
        iv_need.setVisibility(View.VISIBLE);
        iv_service.setVisibility(View.VISIBLE);
    }

    @SuppressWarnings("unused")
    public void onEventMainThread(RouteLocation event) {
        // EventBus delivers this on the main thread because of the method name, so the TextView
        // can be updated directly. TextUtils.equals accepts nulls. An empty or null location is
        // stored as it is, but the label falls back to the default city.
        String loc = event.getLoc();
        if (!TextUtils.equals(currLoc, loc)) {
            currLoc = loc;
            cityText.setText(TextUtils.isEmpty(currLoc) ? "杭州" : currLoc);
        }
    }

    @SuppressWarnings("unused")
    public void onEventMainThread(Stub event) {
        // Reloads the weal cards (when enabled) and the first need page. Either request is skipped
        // if one of the same kind is still in flight.
        if (hasWeal) {
            loadWeal();
        }
        loadNeed(1);
    }

    @Override
    public void onDestroyView() {
        if (locationManager != null) {
            // Stops the updates that initData requested, using the same listener instance.
            locationManager.removeUpdates(loctionListener);
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public void startAnimationshow() {
        // Each call starts a new thread that receives the fragment. initView calls each starter
        // once.
        new FastTickThread(this).start();
    }

    public void startAnimationshow1() {
        new SlowTickThread(this).start();
    }


    /**
     * The page count comes from TITLES (3) and the pages from the outer fragments list, so the two
     * must stay the same length and in the same order.
     */
    public class HomePagerAdapter extends FragmentPagerAdapter implements aa {

        private ab mOuterScroller;

        protected final String[] TITLES = {"热门", "关注", "最新"};

        public HomePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public void setOuterScroller(ab outerScroller) {
            mOuterScroller = outerScroller;
        }


        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // super.instantiateItem returns the fragment already attached for this position or
            // else calls getItem. Each page is then cast to t, so every entry in fragments must be
            // of that type. The scroller and position are passed on only after setOuterScroller
            // has supplied a scroller.
            t fragment = (t) super.instantiateItem(container, position);
            if (mOuterScroller != null) {
                fragment.setOuterScroller(mOuterScroller, position);
            }
            return fragment;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return TITLES.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return TITLES[position];
        }
    }

    /**
     * Pages are fixed views kept in lists. instantiateItem adds the view itself and returns it as
     * the page key, which is why isViewFromObject compares by identity. destroyItem detaches the
     * view but leaves it in the list, so it can be added again later; a view may only have one
     * parent, so it must be removed before it is re-added.
     */
    private class ViewPagerAdapter extends PagerAdapter {

        List<View> lists;

        public ViewPagerAdapter(List<View> lists) {
            this.lists = lists;
        }

        @Override
        public int getCount() {
            return lists.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(lists.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(lists.get(position));
            return lists.get(position);
        }
    }
}
