/*
 * Shows a ranking screen with one pager tab for each of seven user categories, plus a popup list
 * of past weeks. onCreate runs in a fixed order: initData first creates the category names, the
 * lists and the week adapter; findView then builds views that depend on them; finally the history
 * is fetched. The pager adapter creates one TopListFragment per category and keeps the fragments
 * list matched to the instances the FragmentManager actually shows. History is loaded once at
 * start with utype, and reloadHistory repeats the same GET with a different handler.
 * updateWeekData turns the first week into the header title and pushes the data to the popup
 * adapter and the visible fragment.
 */
package cn.velletro.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import cn.velletro.R;
import cn.velletro.adapter.WeekAdapter;
import cn.velletro.bean.UserOrder2Item;
import cn.velletro.bean.WeekOrderItem;
import cn.velletro.fragment.TopListFragment;
import cn.velletro.util.DensityUtil;
import cn.velletro.util.HttpUtils;
import cn.velletro.view.CustomTitleBar;

import com.loopj.android.http.RequestParams;
import com.viewpagerindicator.TitlePageIndicator;

import java.util.ArrayList;
import java.util.List;

public class BanDanActivity extends BaseActivity implements View.OnClickListener {
    private final static String DEFAULT_WEEK_TITLE = "本期榜单";

    private CustomTitleBar titleBar;

    private TitlePageIndicator indicator;

    private ViewGroup topListLayout;

    TextView weekTitleTV;
    WeekAdapter weekAdapter;

    private String[] categories;

    ListPopupWindow weekPopup;

    ViewPager viewPager;

    List<WeekOrderItem> weekOrders;
    List<UserOrder2Item> userOrders;

    List<Fragment> fragments;

    /**
     * Sent as the utype parameter on every history request and passed to the fragment in
     * updateWeekData.
     */
    int userType = 1;

    // 标识是否已经请求过数据
    boolean historyRequested;

    String selectedTitle;
    // 当前week标题
    String currentTitle = DEFAULT_WEEK_TITLE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ban_dan);

        initData();
        findView();
        loadHistory();
    }

    private void initData() {
        // The array length (7) sets both the page count and the number of fragments created.
        categories = new String[]{"Coser", "画手", "道具师", "裁缝", "摄影师", "小天使", "社团"};

        userOrders = new ArrayList<>();
        weekOrders = new ArrayList<>();

        // 榜单历史weeks
        weekAdapter = new WeekAdapter(this, weekOrders);
    }

    public void findView() {
        titleBar = (CustomTitleBar) findViewById(R.id.fragment_exercise_title);
        titleBar.setViewVisibility(View.VISIBLE, View.VISIBLE, View.GONE, View.GONE);
        titleBar.setTitleContent(getResources().getString(R.string.top_list));
        titleBar.setBackListener(new BanDanCloseListener(this));

        weekTitleTV = (TextView) findViewById(R.id.id_tv_top_list_week_title);
        topListLayout = (ViewGroup) findViewById(R.id.id_layout_top_list);
        topListLayout.setOnClickListener(this);

        // Called after topListLayout is found, since the popup uses that layout as its anchor.
        initWeekPopup();

        indicator = (TitlePageIndicator) findViewById(R.id.titles);
        indicator.setBackgroundColor(getResources().getColor(R.color.white));
        indicator.setFooterColor(getResources().getColor(R.color.sys_theme));
        indicator.setSelectedColor(getResources().getColor(R.color.sys_theme));
        indicator.setTextColor(getResources().getColor(R.color.black_40));

        indicator.setFooterIndicatorHeight(2);
        indicator.setFooterLineHeight(0.5f);

        viewPager = (ViewPager) findViewById(R.id.pager);
        // Creating the adapter also fills the fragments list, which updateWeekData later indexes.
        viewPager.setAdapter(new TopListPagerAdapter(getSupportFragmentManager()));
        indicator.setViewPager(viewPager);
        indicator.setOnPageChangeListener(new BanDanPageChangeListener(this));
        viewPager.setCurrentItem(0);
    }

    /**
     * 用户订单
     **/
    private void loadHistory() {
        // 只请求一次
        if (!historyRequested) {
            historyRequested = true;
            RequestParams params = new RequestParams();
            params.put("utype", userType);
            HttpUtils.get("http://api.app-server.example/V1/order2/history", params, new BanDanCurrentDataHandler(this));
        }
    }

    /**
     * 更新weekData
     **/
    final void reloadHistory() {
        RequestParams params = new RequestParams();
        params.put("utype", userType);
        HttpUtils.get("http://api.app-server.example/V1/order2/history", params, new BanDanWeekListHandler(this));
    }

    final void updateWeekData() {
        // An empty or null week list leaves the title, adapter and fragments untouched.
        if (weekOrders != null && weekOrders.size() != 0) {
            // The title is the default label followed by the first week's title; e.g. a first week
            // titled "第3期" gives "本期榜单第3期".
            currentTitle = DEFAULT_WEEK_TITLE + weekOrders.get(0).getWeektitle();
            weekTitleTV.setText(currentTitle);
            // 重新赋值
            weekAdapter.changeData(weekOrders, currentTitle);
            ((TopListFragment) fragments.get(viewPager.getCurrentItem())).changeData(userType, userOrders);
        }
    }

    private void initWeekPopup() {
        if (weekPopup == null) {
            weekPopup = new ListPopupWindow(this);
        }
        // Popup size is a share of the screen; e.g. 1920 x 1080 px gives a height of 1152 px and a
        // width of 756 px.
        weekPopup.setHeight((int) (DensityUtil.getScreenHeight(this) * 0.6));
        weekPopup.setWidth((int) (DensityUtil.getScreenWidth(this) * 0.7));
        weekPopup.setAdapter(weekAdapter);
        weekPopup.setAnchorView(topListLayout);
        // Modal, so touches outside the popup dismiss it instead of reaching the views beneath.
        weekPopup.setModal(true);
        weekPopup.setOnItemClickListener(new BanDanWeekItemClickListener(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.id_layout_top_list:
                weekPopup.show();
                break;

            default:
                break;
        }
    }

    private class TopListPagerAdapter extends FragmentPagerAdapter {
        public TopListPagerAdapter(FragmentManager fm) {
            super(fm);
            // The fragments field is assigned here, inside the adapter constructor, with one new
            // fragment for each category name.
            fragments = new ArrayList<>();// size是动态添加的
            for (String caegory : categories) { // 遍历创建fragment
                Fragment fragment = new TopListFragment();
                fragments.add(fragment);
            }
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The superclass may return an existing fragment found by its tag (e.g. after
            // recreation), so the list entry is overwritten to point at the instance actually
            // attached.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            fragments.set(position, fragment);
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The modulo keeps the index within the array; with 7 pages, positions 0 to 6 map
            // directly to the names.
            return categories[position % categories.length];
        }

        @Override
        public int getCount() {
            return categories.length;
        }
    }
}
