/*
 * Keeps the ranking type in step with the ViewPager. Each selected page index maps to a userType
 * code stored on BanDanActivity, and the fragment at that index gets the type and is asked to load
 * data for it and the selected week.
 */
package cn.velletro.activity;

import android.support.v4.view.ViewPager;

import cn.velletro.fragment.TopListFragment;

class BanDanPageChangeListener implements ViewPager.OnPageChangeListener {

    final BanDanActivity activity;

    BanDanPageChangeListener(BanDanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Expects fragments to hold TopListFragment instances in page order; any other type fails
        // on this cast.
        TopListFragment fragment = (TopListFragment) activity.fragments.get(position);

        // Indices outside 0 to 6 match no case and leave userType at its previous value; for
        // example, selecting page 4 sets userType to 6 before the fragment loads.
        switch (position) {
            case 0:
                activity.userType = 1;
                break;
            case 1:
                activity.userType = 9;
                break;
            case 2:
                activity.userType = 2;
                break;
            case 3:
                activity.userType = 3;
                break;
            case 4:
                activity.userType = 6;
                break;
            case 5:
                activity.userType = 24;
                break;
            case 6:
                activity.userType = 10;
                break;
        }
        fragment.setType(activity.userType);
        fragment.loadData(activity.userType, activity.selectedTitle);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
