/*
 * Hides the indicator dot that matches the selected page of the category icon pager and shows
 * every other dot.
 */
package cn.velletro.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * 分类图标翻页时隐藏对应的指示点
 */
class BannerPageListener implements ViewPager.OnPageChangeListener {

    final HomeFragment fragment;

    BannerPageListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int i, float v, int i2) {

    }

    @Override
    public void onPageSelected(int i) {
        // The loop runs to classifypagers1's size, so dots1 needs at least that many entries; e.g.
        // selecting page 1 of 3 hides dot 1 and shows dots 0 and 2.
        for (int j = 0; j < fragment.classifypagers1.size(); j++) {

            fragment.dots1.get(j).setVisibility(j == i ? View.GONE : View.VISIBLE);

        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
