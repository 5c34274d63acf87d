/*
 * Shows the user's needs in four tabs, one MyNeedFragment per state, all for the need type given
 * in the intent. tabTitles, needStates and the fragments list built in onCreate are matched by
 * index. MyNeedPagerAdapter is given this activity, and a TabPageIndicator is attached to the
 * pager to show the titles.
 */
package cn.velletro.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import cn.velletro.R;
import cn.velletro.fragment.MyNeedFragment;
import cn.velletro.view.CustomTitleBar;

import com.viewpagerindicator.TabPageIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的需求 / 我接的需求（need_type 1）：按需求状态分页签
 */
public class MyNeedActivity extends BaseActivity {

    static final String[] tabTitles = new String[]{"全部", "待接单", "进行中", "已完成"};
    /**
     * Each state goes to the fragment at the same index as its title, so the first tab gets -1 and
     * the last gets 2.
     */
    private static final int[] needStates = new int[]{-1, 0, 1, 2};

    List<Fragment> fragments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sold);
        ActivityCollector.addActivity(this);

        // need_type falls back to 0 when the extra is absent. Every tab receives the same value,
        // together with its own state.
        int needType = getIntent().getIntExtra("need_type", 0);
        fragments = new ArrayList<>();
        for (int state : needStates) {
            Bundle args = new Bundle();
            args.putInt("state", state);
            args.putInt("need_type", needType);
            Fragment fragment = new MyNeedFragment();
            fragment.setArguments(args);
            fragments.add(fragment);
        }

        CustomTitleBar titleBar = (CustomTitleBar) findViewById(R.id.title);
        titleBar.setTitleContent(getIntent().getStringExtra("title"));
        titleBar.setViewVisibility(View.VISIBLE, View.VISIBLE, View.GONE, View.GONE);
        titleBar.setBackListener(new MyNeedFinishListener(this));

        ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);
        viewPager.setAdapter(new MyNeedPagerAdapter(this, getSupportFragmentManager()));
        // The limit equals the tab count, 4, so every fragment stays alive once it is created
        // instead of being rebuilt on a swipe.
        viewPager.setOffscreenPageLimit(needStates.length);
        ((TabPageIndicator) findViewById(R.id.indicator)).setViewPager(viewPager);
    }
}
