/*
 * Backs MyPublishActivity's pager with the activity's fragments list and its tabTitles array. The
 * count follows the list size and each position indexes both, so tabTitles needs an entry for
 * every fragment.
 */
package cn.velletro.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

class MyPublishPagerAdapter extends FragmentPagerAdapter {

    final MyPublishActivity activity;

    MyPublishPagerAdapter(MyPublishActivity activity, FragmentManager fm) {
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
        return activity.tabTitles[position];
    }
}
