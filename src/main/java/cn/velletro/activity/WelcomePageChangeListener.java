/*
 * Leaves the welcome pager for LoginChooseActivity when the user drags past the last guide page.
 * guidePageIndex mirrors the pager's scroll state, and currentPage counts qualifying scroll
 * callbacks so the activity is started only on the first of them.
 */
package cn.velletro.activity;

import android.content.Intent;
import android.support.v4.view.ViewPager;

import java.util.List;

class WelcomePageChangeListener implements ViewPager.OnPageChangeListener {

    final WelcomeActivity activity;
    final List pages;

    WelcomePageChangeListener(WelcomeActivity activity, List pages) {
        this.activity = activity;
        this.pages = pages;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // 判断是否滑动到了最后一个页面，并且是否是左滑动
        if (position == pages.size() - 1 && positionOffsetPixels == 0
                && activity.guidePageIndex == 1) {// 手势滑动
            // Only a callback arriving with the counter at 0 launches; later ones just increment
            // it, and scrolling any other page resets it to 0.
            if (activity.currentPage == 0) {
                activity.startActivity(new Intent(
                        activity,
                        LoginChooseActivity.class));
                activity.finish();
            }
            activity.currentPage++;
        }
        if (position != pages.size() - 1) {
            activity.currentPage = 0;
        }
    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // State 1 is ViewPager.SCROLL_STATE_DRAGGING, the value the check in onPageScrolled
        // requires.
        activity.guidePageIndex = state;
    }

}
