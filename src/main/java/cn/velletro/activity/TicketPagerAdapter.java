/*
 * Serves MyTicketActivity's fragments list to a ViewPager, one page for each entry, titled from
 * tabTitles.
 */
package cn.velletro.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * viewpager适配器
 *
 */
class TicketPagerAdapter extends FragmentPagerAdapter {

    final MyTicketActivity activity;

    TicketPagerAdapter(MyTicketActivity activity, FragmentManager fm) {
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
        // There is no modulo here, so tabTitles needs at least as many entries as fragments, or
        // this throws ArrayIndexOutOfBoundsException.
        return activity.tabTitles[position];
    }

}
