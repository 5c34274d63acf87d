/*
 * Hosts three ticket tabs: tickets bought, tickets published, and sales statistics, each a
 * fragment created in onCreate. tabTitles and the fragments list are matched by index.
 * TicketPagerAdapter is given this activity, and a TabPageIndicator is attached to show the
 * titles.
 */
package cn.velletro.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import cn.velletro.R;
import cn.velletro.fragment.BoughtTicketFragment;
import cn.velletro.fragment.PublishedTicketFragment;
import cn.velletro.fragment.TicketStatisticFragment;
import cn.velletro.view.CustomTitleBar;

import com.viewpagerindicator.TabPageIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的票务：我购买的、我发布的、已出售
 */
public class MyTicketActivity extends BaseActivity {

    final String[] tabTitles = {"我购买的", "我发布的", "已出售"};
    List<Fragment> fragments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sold);
        ActivityCollector.addActivity(this);

        // The fragments are added in the same order as tabTitles, so each title stays with its
        // fragment.
        fragments = new ArrayList<>();
        fragments.add(new BoughtTicketFragment());
        fragments.add(new PublishedTicketFragment());
        fragments.add(new TicketStatisticFragment());

        CustomTitleBar titleBar = (CustomTitleBar) findViewById(R.id.title);
        titleBar.setTitleContent("我的票务");
        titleBar.setViewVisibility(View.VISIBLE, View.VISIBLE, View.GONE, View.GONE);
        titleBar.setBackListener(new TicketBackClickListener(this));

        ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);
        viewPager.setAdapter(new TicketPagerAdapter(this, getSupportFragmentManager()));
        // The limit is the fragment count, 3, so all three tabs stay in memory once they are
        // created.
        viewPager.setOffscreenPageLimit(fragments.size());
        ((TabPageIndicator) findViewById(R.id.indicator)).setViewPager(viewPager);
    }
}
