/*
 * Keeps the cash detail pager in step with its radio tabs: checking the income button shows page
 * 0, and checking the expense button shows page 1.
 */
package cn.velletro.activity;

import android.widget.RadioGroup;

import cn.velletro.R;

class CashDetailCheckedListener implements RadioGroup.OnCheckedChangeListener{
    final CashDetailActivity activity;
    CashDetailCheckedListener(CashDetailActivity activity){this.activity = activity;}

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any other checked id leaves the current page unchanged.
        switch (checkedId) {
            case R.id.rb_income:
                activity.viewPager.setCurrentItem(0);
                break;
            case R.id.rb_expense:
                activity.viewPager.setCurrentItem(1);
                break;
        }
    }
}
