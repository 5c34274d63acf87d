/*
 * Keeps MyGiftActivity's pager in step with its tab radio buttons. Checking the gift button shows
 * page 0, checking the lottery button shows page 1, and any other id is ignored.
 */
package cn.velletro.activity;

import android.widget.RadioGroup;

import cn.velletro.R;

/**
 * 切换标签
 */
class MyGiftCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {

    final MyGiftActivity activity;

    MyGiftCheckedChangeListener(MyGiftActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rb_gift:
                activity.viewPager.setCurrentItem(0);
                break;
            case R.id.rb_lottery:
                activity.viewPager.setCurrentItem(1);
                break;
        }
    }
}
