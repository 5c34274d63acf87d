/*
 * Only onPageSelected acts: it stores the page as index, which ShowImagesDeleteListener uses to
 * know which image to remove, and shows a one-based title.
 */
package cn.velletro.activity;

import android.support.v4.view.ViewPager;

/**
 * Keeps index and the "n/total" title in step with the shown page.
 */
class ShowImagesPageChangeListener implements ViewPager.OnPageChangeListener {
    final ShowImagesActivity activity;

    ShowImagesPageChangeListener(ShowImagesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        activity.index = position;
        // Position 0 of 4 images shows "1/4".
        activity.titleBar.setTitleContent((position + 1) + "/" + activity.imagePaths.size());
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
