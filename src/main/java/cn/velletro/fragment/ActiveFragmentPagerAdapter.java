package cn.velletro.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

//福利、活动 适配器
class ActiveFragmentPagerAdapter extends FragmentPagerAdapter{
	/**
	 * Pages and the page count are read live from the owning fragment's list, so that list must
	 * hold Fragment instances in tab order.
	 */
	final ActiveFragment fragment;

	ActiveFragmentPagerAdapter(ActiveFragment fragment,FragmentManager fm) {
		super(fm);
		this.fragment = fragment;
	}

    /**
     * Return the Fragment associated with a specified position.
     *
     * @param position
     */
	@Override
	public Fragment getItem(int position) {
		return fragment.fragments.get(position);
	}

    /**
     * Return the number of views available.
     */
    @Override
    public int getCount() {
        return fragment.fragments.size();
    }
}
