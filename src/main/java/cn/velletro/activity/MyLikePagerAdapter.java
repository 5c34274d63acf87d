/*
 * Backs MyLikeActivity's pager with the activity's fragments list and its titles array. The count
 * comes from the list, and each position indexes both, so titles needs an entry for every fragment
 * position.
 */
package cn.velletro.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * viewPager 适配器
 */
class MyLikePagerAdapter extends FragmentPagerAdapter {

    final MyLikeActivity activity;

    MyLikePagerAdapter(MyLikeActivity activity, FragmentManager fm) {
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
        return activity.titles[position];
    }
}
