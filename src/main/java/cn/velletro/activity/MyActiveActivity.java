/*
 * Shows a tabbed page with one tab, the list fragment labelled as activities the user created.
 * setupViews fills the fragments and titles lists in matching order before giving the adapter to
 * the ViewPager. The TabPageIndicator then takes its tabs from that pager. Views are found with
 * findViewById rather than ButterKnife.
 */
package cn.velletro.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import cn.velletro.R;
import cn.velletro.fragment.FoundActiveFragment;
import cn.velletro.view.CustomTitleBar;

import com.viewpagerindicator.TabPageIndicator;

import java.util.ArrayList;

/**
 * 我创建的活动列表
 */
public class MyActiveActivity extends BaseActivity {
    private CustomTitleBar titleBar;
    private TabPageIndicator indicator;
    private ViewPager viewPager;
    private ArrayList<String> titles = new ArrayList<>();
    private ArrayList<Fragment> fragments;
    private TabPagerAdapter adapter;
    private FoundActiveFragment foundFragment;
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_active);
        setupViews();
    }

    private void setupViews() {
        foundFragment = new FoundActiveFragment();
        // fragments and titles are kept in step: the title at index i labels the fragment at index
        // i.
        fragments = new ArrayList<>();
        fragments.add(foundFragment);
        titles.add("我创建的");

        titleBar = (CustomTitleBar) findViewById(R.id.fragment_exercise_title);
        titleBar.setViewVisibility(View.VISIBLE,View.VISIBLE,View.GONE,View.GONE);
        titleBar.setTitleContent(getResources().getString(R.string.my_active));
        titleBar.setBackListener(new MyActiveFinishListener(this));

        indicator = (TabPageIndicator) findViewById(R.id.titles);
        indicator.setBackgroundColor(getResources().getColor(R.color.white));
        indicator.setDrawingCacheBackgroundColor(getResources().getColor(R.color.sys_theme));
        viewPager = (ViewPager) findViewById(R.id.pager);
        adapter = new TabPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        // Must come after setAdapter, because the indicator builds its tabs from the pager's
        // adapter.
        indicator.setViewPager(viewPager);
    }

    /**
     * Reads the outer activity's lists directly. getCount uses fragments, so titles must hold at
     * least as many entries for getPageTitle to succeed.
     */
    private class TabPagerAdapter extends FragmentPagerAdapter {

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only when it has no fragment for the position yet
            // and keeps the one returned.
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

}
