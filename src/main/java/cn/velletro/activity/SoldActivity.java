/*
 * Shows sold orders in six tabs, each a SellListFragment filtered by one order state. tabTitles
 * and indentStates are parallel arrays: the fragment for tab i gets indentStates[i] as its
 * "indent_state" argument. initViews sets up the title bar, pager and indicator, then
 * initFragments fills the list that the inner adapter serves; back returns RESULT_OK.
 */
package cn.velletro.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import cn.velletro.R;
import cn.velletro.fragment.SellListFragment;
import cn.velletro.view.CustomTitleBar;

import com.viewpagerindicator.TabPageIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * 售出页面
 */
public class SoldActivity extends BaseActivity {

    private static final String[] tabTitles = new String[] {"全部", "待支付", "待接单", "待确认",
            "待评价", "售后"};
    /**
     * "全部" maps to -1 and "售后" to 6; tab 3 "待确认" gets state 2, so both arrays must keep the same
     * length and order.
     */
    private static final int[] indentStates = new int[]{-1, 0, 1, 2, 3, 6};

    private CustomTitleBar titleBar;
    private TabPageIndicator tabIndicator;
    private ViewPager viewPager;
    private List<Fragment> fragments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sold);

        initViews();

        initFragments();
    }

    private void initViews() {
        // titleBar
        titleBar = (CustomTitleBar) findViewById(R.id.title);
        // TabPageIndicator 标题栏
        tabIndicator = (TabPageIndicator) findViewById(R.id.indicator);
        // 用于显示几个标题的页面
        viewPager = (ViewPager) findViewById(R.id.viewpager);

        // 设置标题栏
        titleBar.setTitleContent("售出");
        titleBar.setViewVisibility(View.VISIBLE, View.VISIBLE, View.GONE, View.GONE);
        titleBar.setBackListener(new SoldCloseListener(this));

        // 设置viewPager页面
        viewPager.setAdapter(new SoldPagerAdapter(getSupportFragmentManager()));
        // 设置预加载页面最大数目
        viewPager.setOffscreenPageLimit(6);
        tabIndicator.setBackgroundColor(getResources().getColor(R.color.white));
        // 设置标题栏
        tabIndicator.setViewPager(viewPager);
    }

    /**
     * 初始化Fragment
     */
    private void initFragments() {
        fragments = new ArrayList<Fragment>();
        // 循环初始化需要展示的Fragment
        for (int i = 0; i < tabTitles.length; i++) {
            Fragment fragment = new SellListFragment();
            Bundle args = new Bundle();
            args.putInt("indent_state", indentStates[i]);
            fragment.setArguments(args);
            fragments.add(fragment);
        }
    }

    @Override
    public void onBackPressed() {
        // Returns RESULT_OK with no data, where the default back handling would leave
        // RESULT_CANCELED.
        setResult(RESULT_OK);
        finish();
    }

    private class SoldPagerAdapter extends FragmentPagerAdapter {

        public SoldPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            // The adapter keeps no copy; getItem reads fragments when the pager asks for a page,
            // so the list must be filled before any page is requested.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            // Page count comes from tabTitles, six, matching the six fragments initFragments adds.
            return tabTitles.length;
        }
    }
}
