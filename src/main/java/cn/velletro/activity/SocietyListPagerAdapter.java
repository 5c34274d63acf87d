/*
 * Pages come from the activity's fragments list and titles from the static allTabTitles at the
 * same position, so the array needs at least as many entries as the list. FragmentPagerAdapter
 * keeps created fragments in the manager, so getItem runs only when a position is first shown.
 */
package cn.velletro.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * One page per society list fragment, titled from allTabTitles.
 */
class SocietyListPagerAdapter extends FragmentPagerAdapter {
    final SocietyListActivity activity;

    SocietyListPagerAdapter(SocietyListActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public Fragment getItem(int position) {
        return activity.fragments.get(position);
    }

    @Override
    public int getCount() {
        return activity.fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return SocietyListActivity.allTabTitles[position];
    }
}
