/*
 * Keeps ActiveFragment's two buttons in step with its ViewPager, so selecting a page checks the
 * button that belongs to it.
 */
package cn.velletro.fragment;

import android.support.v4.view.ViewPager;

class ActiveFragmentPageChangeListener implements ViewPager.OnPageChangeListener{
	final ActiveFragment fragment;

	ActiveFragmentPageChangeListener(ActiveFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {}

	@Override
	public void onPageSelected(int arg0) {
		// Only pages 0 and 1 have buttons; any other index leaves the checked state as it was.
		if(arg0==0){
			fragment.activeBtn.setChecked(true);
		}else if(arg0==1){
			fragment.fuliBtn.setChecked(true);
		}

	}

	@Override
	public void onPageScrollStateChanged(int arg0) {}
}
