/*
 * Highlights the indicator dot of the selected page of the home category pager.
 */
package cn.velletro.fragment;

import android.support.v4.view.ViewPager;

import cn.velletro.R;

/**
 * 首页分类图标左右滑动监听
 */
class DotsPageListener implements ViewPager.OnPageChangeListener {

    final HomeFragment fragment;

    DotsPageListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int i, float v, int i2) {

    }

    @Override
    public void onPageSelected(int i) {

        // Every dot is reset to normal first, then only the selected one is set to focused; dots
        // needs as many entries as classifypagers.
        for (int j = 0; j < fragment.classifypagers.size(); j++) {

            fragment.dots.get(j).setBackgroundResource(R.drawable.dot_normal);

        }
        fragment.dots.get(i).setBackgroundResource(R.drawable.dot_focused);
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
