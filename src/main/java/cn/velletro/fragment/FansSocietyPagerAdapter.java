/*
 * Pager adapter for FansSocietyFragment's pages. Pages come from the fragment's fragments list,
 * while the page count and tab titles both come from the static titles array, so that list needs
 * at least as many entries as there are titles.
 */
package cn.velletro.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

class FansSocietyPagerAdapter extends FragmentPagerAdapter {
    final FansSocietyFragment fragment;

    FansSocietyPagerAdapter(FansSocietyFragment fansSocietyFragment, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.fragment = fansSocietyFragment;
    }

    @Override
    public Fragment getItem(int position) {
        return fragment.fragments.get(position);
    }

    @Override
    public int getCount() {
        return FansSocietyFragment.titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return FansSocietyFragment.titles[position];
    }
}
