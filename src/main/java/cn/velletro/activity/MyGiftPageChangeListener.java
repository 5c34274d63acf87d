/*
 * Mirrors pager swipes back onto MyGiftActivity's radio buttons, checking the gift button for page
 * 0 and the lottery button for page 1. Together with MyGiftCheckedChangeListener, this keeps tabs
 * and pages matched in both directions.
 */
package cn.velletro.activity;

import android.support.v4.view.ViewPager;

/**
 * 切换页面
 */
class MyGiftPageChangeListener implements ViewPager.OnPageChangeListener {

    final MyGiftActivity activity;

    MyGiftPageChangeListener(MyGiftActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        if (position == 0) {
            activity.giftRadio.setChecked(true);
        }
        if (position == 1) {
            activity.lotteryRadio.setChecked(true);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
