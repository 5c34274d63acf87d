/*
 * Feeds the cash detail pager straight from the activity's fragment list, so the page count and
 * page order both follow that list.
 */
package cn.velletro.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

class CashDetailPagerAdapter extends FragmentPagerAdapter{
    final CashDetailActivity activity;
    CashDetailPagerAdapter(CashDetailActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public Fragment getItem(int position) {
        // The position is used directly as a list index, and the pager asks only for positions
        // below getCount.
        return activity.fragments.get(position);
    }

    @Override
    public int getCount() {
        return activity.fragments.size();
    }
}
