/*
 * Pages three fixed tab titles, whose count is also the page count. Each page that
 * FragmentPagerAdapter instantiates is cast to t. Once an ab object has been set through
 * setOuterScroller, each such page is handed that object and its position.
 */
package cn.velletro.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.culiu.mhvp.core.aa;
import com.culiu.mhvp.core.ab;
import com.culiu.mhvp.core.t;

/**
 * Tab页ViewPager Adapter
 */
public class TabPagerAdapter extends FragmentPagerAdapter implements aa {

	protected final String[] titles = new String[] { "最新", "热门", "关注"};
	private ab outerScroller;

	public TabPagerAdapter(FragmentManager fm) {
		super(fm);
	}

	@Override
	public void setOuterScroller(ab outerScroller) {
		this.outerScroller = outerScroller;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// The cast requires every page fragment in this pager to be a t.
		t fragment = (t) super.instantiateItem(container, position);
		// Pages instantiated before setOuterScroller is called do not receive the object.
		if (outerScroller != null) {
			fragment.setOuterScroller(outerScroller, position);
		}
		return fragment;
	}

	@Override
	public Fragment getItem(int position) {
		return null;
	}

	@Override
	public int getCount() {
		return titles.length;
	}
}
