/*
 * Feeds MyGiftActivity's pager from the activity's fragments list. The page count is the list size
 * and page n is the nth fragment, so pages follow the order in which the list was filled.
 */
package cn.velletro.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

class MyGiftPagerAdapter extends FragmentPagerAdapter {

    final MyGiftActivity activity;

    MyGiftPagerAdapter(MyGiftActivity activity, FragmentManager fm) {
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
}
