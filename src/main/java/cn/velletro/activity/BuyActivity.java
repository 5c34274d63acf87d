/*
 * Shows the user's purchases in six tabs, with one BoughtListFragment for each order state, passed
 * as the "indent_state" argument. The fragments are created once in onCreate. A
 * FragmentPagerAdapter serves them by index, with titles taken from the parallel tabTitles array.
 */
package cn.velletro.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import cn.velletro.R;
import cn.velletro.fragment.BoughtListFragment;
import cn.velletro.view.CustomTitleBar;

import com.viewpagerindicator.TabPageIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * 购入页面：按订单状态分页签展示我买的订单
 */
public class BuyActivity extends BaseActivity {

    /**
     * Parallel to indentStates: index i titles the tab whose fragment gets state indentStates[i].
     * For example, 待支付 at index 1 goes with state 0. Both arrays must stay the same length.
     */
    private static final String[] tabTitles = new String[]{"全部", "待支付", "待接单", "待确认",
            "待评价", "售后"};
    /**
     * -1 goes with the 全部 tab; each value is handed to its fragment as "indent_state".
     */
    private static final int[] indentStates = new int[]{-1, 0, 1, 2, 3, 6};

    private List<Fragment> fragments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sold);
        ActivityCollector.addActivity(this);

        fragments = new ArrayList<>();
        for (int state : indentStates) {
            Bundle args = new Bundle();
            args.putInt("indent_state", state);
            Fragment fragment = new BoughtListFragment();
            fragment.setArguments(args);
            fragments.add(fragment);
        }

        CustomTitleBar titleBar = (CustomTitleBar) findViewById(R.id.title);
        titleBar.setTitleContent("购入");
        titleBar.setViewVisibility(View.VISIBLE, View.VISIBLE, View.GONE, View.GONE);
        titleBar.setBackListener(new BuyConfirmListener(this));

        ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabTitles[position];
            }
        });
        // A limit of 6 with only 6 pages keeps every tab's fragment alive, so switching tabs does
        // not rebuild its list.
        viewPager.setOffscreenPageLimit(indentStates.length);
        ((TabPageIndicator) findViewById(R.id.indicator)).setViewPager(viewPager);
    }
}
