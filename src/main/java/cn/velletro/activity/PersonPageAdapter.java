/*
 * Serves PersonPageActivity's fragments list to a ViewPager, one page for each list entry.
 */
package cn.velletro.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * viewpager适配器
 * 
 * 
 */
class PersonPageAdapter extends FragmentPagerAdapter {

	final PersonPageActivity activity;

	PersonPageAdapter(PersonPageActivity activity, FragmentManager fm) {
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
		// The modulo keeps the index inside tabTitles even when there are more fragments than
		// titles; with 2 titles, position 3 gets tabTitles[1].
		return PersonPageActivity.tabTitles[position % PersonPageActivity.tabTitles.length];
	}

}
