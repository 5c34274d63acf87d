/*
 * Backs MyNeedActivity's pager with the activity's fragments list for pages and the static
 * tabTitles array for tab labels. The count follows the list size, so tabTitles needs at least as
 * many entries as there are fragments.
 */
package cn.velletro.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * viewPager 适配器
 */
class MyNeedPagerAdapter extends FragmentPagerAdapter {

    final MyNeedActivity activity;

    MyNeedPagerAdapter(MyNeedActivity activity, FragmentManager fm) {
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
        return MyNeedActivity.tabTitles[position];
    }
}
