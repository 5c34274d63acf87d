/*
 * Mirrors swipes in the cash detail pager back onto the radio tabs, the reverse of the checked
 * listener, so that tab and page stay matched.
 */
package cn.velletro.activity;

import android.support.v4.view.ViewPager;

class CashDetailPageChangeListener implements ViewPager.OnPageChangeListener {
    final CashDetailActivity activity;
    CashDetailPageChangeListener(CashDetailActivity activity){this.activity = activity;}
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Only pages 0 and 1 map to a tab; the scroll callbacks are left empty.
        if (position == 0) {
            activity.incomeBtn.setChecked(true);
        } else if (position == 1) {
            activity.expenseBtn.setChecked(true);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
