/*
 * Header view pager for the home screen whose tab bar is built in the overridden a method. That
 * method inflates the indicator layout and adds it to the given parent at full width and 48 dp
 * height. It then styles the PagerSlidingTabStrip with grey 14-size text, a white background and a
 * tab drawable, and hands both views to the base class.
 */
package cn.velletro.fragment;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.velletro.R;
import cn.velletro.util.DensityUtil;

import com.culiu.mhvp.core.MagicHeaderViewPager;
import com.culiu.mhvp.core.tabs.com.astuetz.PagerSlidingTabStrip;

/**
 * 首页吸顶Tab
 */
class HomeIndicatorPager extends MagicHeaderViewPager {

    final HomeFragment fragment;

    HomeIndicatorPager(HomeFragment homeFragment, Context context) {
        super(context);
        fragment = homeFragment;
    }

    @Override
    protected void a(LinearLayout parent) {
        // Inflated with attachToRoot false so it can be added next with explicit width and height
        // params.
        ViewGroup layout = (ViewGroup) LayoutInflater
                .from(getContext())
                .inflate(R.layout.view_home_indicator, parent, false);

        // The 48 is passed through DensityUtil.dip2px before it is used as the row height.
        parent.addView(layout,
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        DensityUtil.dip2px(getContext(), 48)));

        PagerSlidingTabStrip tabStrip = (PagerSlidingTabStrip) layout.findViewById(R.id.id_indicator_tab);
        tabStrip.setTextColor(Color.parseColor("#aaaaaa"));
        tabStrip.setBackgroundColor(Color.WHITE);
        tabStrip.setTextSize(14);

        tabStrip.setTabBackground(R.drawable.home_indicator_tab_bg);

        // setTabsArea and setPagerSlidingTabStrip run last, after the strip is fully styled.
        setTabsArea(layout);
        setPagerSlidingTabStrip(tabStrip);
    }

}
