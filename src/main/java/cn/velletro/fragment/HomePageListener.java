/*
 * Receives page change events from a pager and takes no action on any of the three callbacks.
 */
package cn.velletro.fragment;

import android.support.v4.view.ViewPager;

/**
 * 页面左右滑动事件监听
 */
class HomePageListener implements ViewPager.OnPageChangeListener {

    final HomeFragment fragment;

    HomePageListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int i, float v, int i2) {

    }

    @Override
    public void onPageSelected(int i) {

    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
