/*
 * Moves the activity fragment's pager to the page of the checked tab. rb_manzhan selects page 0
 * and shows the city and add buttons, and rb_fuli selects page 1 and hides both buttons.
 */
package cn.velletro.fragment;

import android.view.View;
import android.widget.RadioGroup;

import cn.velletro.R;

/**
 * Tab切换事件监听
 */
class TabCheckListener implements RadioGroup.OnCheckedChangeListener {

    final ActiveFragment fragment;

    TabCheckListener(ActiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any other checked id matches no case and leaves the pager and buttons unchanged.
        switch (checkedId) {
            case R.id.rb_manzhan:
                fragment.viewPager.setCurrentItem(0);
                fragment.cityBtn.setVisibility(View.VISIBLE);
                fragment.addBtn.setVisibility(View.VISIBLE);
                break;
            case R.id.rb_fuli:
                fragment.viewPager.setCurrentItem(1);
                fragment.cityBtn.setVisibility(View.GONE);
                fragment.addBtn.setVisibility(View.GONE);
                break;
        }
    }
}
