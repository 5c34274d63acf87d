/*
 * Header view pager for PostsFragment whose override builds the tab indicator row. It inflates
 * view_home_indicator into the given layout at full width and 48dp high. It then styles its
 * PagerSlidingTabStrip with grey text, a white background, size-14 text and a tab background
 * drawable, and registers the row and the strip with the pager.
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

class PostsHeaderPager extends MagicHeaderViewPager {

    final PostsFragment fragment;

    PostsHeaderPager(PostsFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    /**
     * 添加indicator，之后调用setTabsArea和setPagerSlidingTabStrip
     */
    @Override
    protected void a(LinearLayout layout) {
        ViewGroup indicatorView = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.view_home_indicator, layout, false);
        // 48dp is converted to pixels so the row keeps the same physical height across screen
        // densities.
        layout.addView(indicatorView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(getContext(), 48.0F)));
        PagerSlidingTabStrip actionbarTab = (PagerSlidingTabStrip) indicatorView.findViewById(R.id.id_indicator_tab);
        actionbarTab.setTextColor(Color.parseColor("#aaaaaa"));
        actionbarTab.setBackgroundColor(Color.WHITE);
        actionbarTab.setTextSize(14);
        actionbarTab.setTabBackground(R.drawable.home_indicator_tab_bg);
        // The row is registered as the tabs area before the strip is attached.
        setTabsArea(indicatorView);
        setPagerSlidingTabStrip(actionbarTab);
    }
}
