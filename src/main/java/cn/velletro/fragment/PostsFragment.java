/*
 * Builds the posts home screen: a header pager whose header holds the ad banner, society types,
 * rank list and voting row, above three paged message tabs. onCreateView builds the tab fragments
 * and header views, binds the ButterKnife fields, then starts the ad, society-type and voting
 * requests. Each request is answered by a response-handler object given this fragment. The tabs
 * scroll in step with the header pager through the outer scroller that PostsPagerAdapter passes
 * in. Clicks on the vote entries open the vote list, and the create-society icon shows a
 * three-item drop-down menu.
 */
package cn.velletro.fragment;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.velletro.R;
import cn.velletro.activity.VoteListActivity;
import cn.velletro.adapter.RankHomeListAdapter;
import cn.velletro.adapter.SocietyHomeListAdapter;
import cn.velletro.bean.AdListVO;
import cn.velletro.bean.VoteAdapter;
import cn.velletro.bean.VotingListVO;
import cn.velletro.util.DensityUtil;
import cn.velletro.util.HttpUtils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.culiu.mhvp.core.MagicHeaderViewPager;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

public class PostsFragment extends Fragment implements View.OnClickListener {

    private static final String TAG = "PostsFragment";


    /**
     * Guards loadOriginalColumn so only one voting-list request is in flight. currVotePage and
     * votePageCount start at 1.
     */
    boolean loadingVote;
    int currVotePage = 1;
    int votePageCount = 1;

    /**
     * Banner height as a fraction of screen width.
     */
    private static final float RATIO = 0.3f;
    private MagicHeaderViewPager mHeaderViewPager;
    private LinearLayout rootView;

    private View headerView;

    private RecyclerView societyRecyclerView;
    private RecyclerView rankRecyclerView;
    private TextView more_vote;

    /**
     * Always true here, so the ad banner is always set up and loaded.
     */
    private boolean hasAd = true;

    @Bind(R.id.banner_posts_fragment)
    ConvenientBanner adBanner;
    List<AdListVO> ads;

    @Bind(R.id.tv_search)
    TextView searchBtn;
    @Bind(R.id.layout_vote)
    LinearLayout voteBtn;
    @Bind(R.id.layout_hot_posts)
    LinearLayout hotPostsBtn;
    @Bind(R.id.iv_create_society)
    ImageView createSocietyBtn;

    SocietyHomeListAdapter societyAdapter;
    RankHomeListAdapter rankAdapter;

    LinearLayout layout_vote_activity;
    private RecyclerView recyclerview_vote;
    List<VotingListVO> originalList;
    VoteAdapter originalAdapter;

    private ListView menuListView;
    /**
     * Menu entries in display order. The popup's item listener receives this fragment.
     */
    private String[] menus = {"官方团", "普通团", "粉丝团"};
    PopupWindow popupWindow;

    private List<Fragment> fragments;

    @Override
    public @Nullable
    View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflate the layout.
        rootView = (LinearLayout) inflater.inflate(R.layout.fragment_posts, container, false);

        initData();
        initView();
        // Runs after initView, so the tree it searches already contains the header pager. loadAds
        // and setListener use bound fields, so they must come after it.
        ButterKnife.bind(this, rootView);
        if (hasAd) {
            loadAds();
        }
        setListener();
        loadSociety();
        loadOriginalColumn(1);

        return rootView;
    }

    private void loadRankList() {
        HttpUtils.post("http://api.velletro.cn/V1/club2/orderList", new RequestParams("page", 1), new RankListResponseHandler(this));
    }

    private void loadSociety() {
        HttpUtils.post("http://api.velletro.cn/V1/club2/clubTypeList", new RequestParams("page", 1), new SocietyTypeResponseHandler(this));
    }

    private void setListener() {
        voteBtn.setOnClickListener(this);
        searchBtn.setOnClickListener(this);
        createSocietyBtn.setOnClickListener(this);
    }

    private void initData() {
        // The three tabs get loadType 1, 0 and 2 in that order, matching the titles at positions
        // 0, 1 and 2 of PostsPagerAdapter. The list must keep exactly as many entries as TITLES,
        // because getCount reads the title array while getItem indexes this list.
        fragments = new ArrayList<>();

        HotMessageFragment realtimeHotFragment = new HotMessageFragment();
        HotMessageFragment newestFragment = new HotMessageFragment();
        HotMessageFragment redUserFragment = new HotMessageFragment();
        Fragment fragment4 = new ColumnFragment();

        Bundle bundle1 = new Bundle();
        Bundle bundle2 = new Bundle();
        Bundle bundle3 = new Bundle();
        Bundle bundle4 = new Bundle();

        bundle1.putInt("loadType", 1);
        realtimeHotFragment.setArguments(bundle1);

        bundle2.putInt("loadType", 0);
        newestFragment.setArguments(bundle2);

        bundle3.putInt("loadType", 2);
        redUserFragment.setArguments(bundle3);

        fragments.add(realtimeHotFragment);
        fragments.add(newestFragment);
        fragments.add(redUserFragment);
    }

    private void loadAds() {

        // 设置广告图显示比例
        ViewGroup.LayoutParams ps = adBanner.getLayoutParams();
        ps.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Example: a 1080 px wide screen gives 0.3 × 1080 = 324 px, and the int cast drops any
        // fraction.
        ps.height = (int)(RATIO * DensityUtil.getScreenWidth(getActivity()));
        adBanner.setLayoutParams(ps);

        // Pages turn automatically every 3000 ms. The two mipmaps are the idle and focused
        // indicator dots.
        adBanner.startTurning(3000).setPageIndicator(new int[]{R.mipmap.ic_page_indicator,R.mipmap.ic_page_indicator_focused})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT);
        HttpUtils.post("http://api.velletro.cn/V1/new/adList", null, new AdLoadResponseHandler(this));
    }

    private void initView() {

        mHeaderViewPager = new PostsHeaderPager(this, getActivity());
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        rootView.addView(mHeaderViewPager, lp);

        mHeaderViewPager.setPagerAdapter(new PostsPagerAdapter(getChildFragmentManager()));
        headerView = LayoutInflater.from(getActivity()).inflate(R.layout.view_posts_fragment_header, null);
        mHeaderViewPager.addHeaderView(headerView);

        societyRecyclerView = (RecyclerView)headerView.findViewById(R.id.recyclerview_society);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        societyRecyclerView.setLayoutManager(mLayoutManager);
        societyRecyclerView.setHasFixedSize(true);
        societyAdapter = new SocietyHomeListAdapter(getContext(), null);
        societyAdapter.setOnTypeClickListener(new SocietyTypeClickListener(this));
        societyRecyclerView.setAdapter(societyAdapter);

        rankRecyclerView = (RecyclerView)headerView.findViewById(R.id.viewpager_rank_list);
        LinearLayoutManager rankLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        rankRecyclerView.setLayoutManager(rankLayoutManager);
        rankRecyclerView.setHasFixedSize(true);
        rankAdapter = new RankHomeListAdapter(getContext(), null);
        rankAdapter.setOnItemClick(new RankClickListener(this));
        rankRecyclerView.setAdapter(rankAdapter);

        layout_vote_activity = (LinearLayout)headerView.findViewById(R.id.layout_vote_activity);
        recyclerview_vote = (RecyclerView)headerView.findViewById(R.id.recyclerview_vote);
        more_vote = (TextView) headerView.findViewById(R.id.more_vote);
        more_vote.setOnClickListener(this);
        recyclerview_vote.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        originalList = new ArrayList<>();
        // originalList is created here and handed to VoteAdapter before any voting response can
        // arrive.
        originalAdapter = new VoteAdapter(getContext(), originalList);
        recyclerview_vote.setAdapter(originalAdapter);
        originalAdapter.setOnVoteClickListener(new VoteClickListener(this));
    }

    /**
     * 加载版块的比赛信息
     * */
    private void loadOriginalColumn(int page) {
        // A call while loadingVote is true is ignored, not queued. page is sent as the query
        // parameter.
        if (!loadingVote) {
            loadingVote = true;

            HttpUtils.get("http://api.velletro.cn/V1/voting", new RequestParams("page", page), new VotingListResponseHandler(this, page));
        }
    }


    /**
     * Supplies the three tab fragments from the fragments list and passes the outer scroller to
     * each fragment as it is instantiated.
     */
    public class PostsPagerAdapter extends FragmentPagerAdapter implements com.culiu.mhvp.core.aa {
        protected final String[] TITLES = { "实时最热", "最新", "红人" };

        /**
         * Stays null until setOuterScroller is called, so fragments instantiated before that get
         * no scroller.
         */
        private com.culiu.mhvp.core.ab mOuterScroller;

        public PostsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public void setOuterScroller(com.culiu.mhvp.core.ab mOuterScroller) {
            this.mOuterScroller = mOuterScroller;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // super.instantiateItem may return a fragment the FragmentManager already holds
            // instead of calling getItem, so the scroller is attached on every instantiation.
            // Every entry in fragments must be castable to com.culiu.mhvp.core.t, or this throws
            // ClassCastException.
            com.culiu.mhvp.core.t fragment = (com.culiu.mhvp.core.t) super
                    .instantiateItem(container, position);
            if (mOuterScroller != null) {
                fragment.setOuterScroller(mOuterScroller, position);
            }
            return fragment;
        }

        @Override
        public Fragment getItem(int position) {
            // Positions 0 to 2 map to the fragments built in initData. A position beyond the list
            // throws IndexOutOfBoundsException.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return TITLES.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Example: position 1 returns the second title, which is shown for the loadType 0
            // fragment.
            return TITLES[position];
        }

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields, so nothing may touch adBanner or the buttons after this.
        ButterKnife.unbind(this);
    }


    @Override
    public void onClick(View v) {

        // layout_vote and more_vote open the same activity. Other ids fall through with no action.
        switch (v.getId()) {
            case R.id.layout_vote:

                // 投票广场
                startActivity(new Intent(getActivity(), VoteListActivity.class));

                break;

            case R.id.iv_create_society:
                showPopupWindow();

                break;

            case R.id.more_vote:
                // 投票广场
                startActivity(new Intent(getActivity(), VoteListActivity.class));
                break;
        }
    }

    private void showPopupWindow() {
        // A new popup and menu list are built on every call, and popupWindow keeps only the
        // latest.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.popup_top_menu, null);

        menuListView = (ListView)view.findViewById(R.id.listview_menu);

        ArrayAdapter adapter = new ArrayAdapter(getContext(), R.layout.text, R.id.textview, menus);
        menuListView.setAdapter(adapter);
        menuListView.setOnItemClickListener(new PostsPopupItemClickListener(this));

        // 创建一个PopuWidow对象
        popupWindow = new PopupWindow(getContext());
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        // 设置PopupWindow的View
        popupWindow.setWidth(getResources().getDimensionPixelSize(R.dimen.mark_popupwindow_width));
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setContentView(view);

        // Shifts the popup by the difference in widths, so its right edge sits create_menu_width
        // from the anchor's left edge. For example, 100 px − 140 px = −40 px moves it 40 px left.
        int offsetX = getResources().getDimensionPixelSize(R.dimen.create_menu_width) - getResources().getDimensionPixelSize(R.dimen.mark_popupwindow_width);

        // 显示PopupWindow
        popupWindow.showAsDropDown(createSocietyBtn, offsetX, 0);

    }


}
