/*
 * Maps the checked radio button to the activity's societyType, which FansSocietyNextListener later
 * passes on: rb_idol sets 2 and rb_play sets 3.
 */
package cn.velletro.activity;

import android.widget.RadioGroup;

import cn.velletro.R;

class FansSocietyTypeCheckListener implements RadioGroup.OnCheckedChangeListener {
    private final FansSocietyTypeActivity activity;

    FansSocietyTypeCheckListener(FansSocietyTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rb_idol:
                activity.societyType = 2;
                break;
            case R.id.rb_play:
                activity.societyType = 3;
                break;
            // Any other id leaves societyType at whatever value it already held.
            default:
                break;
        }
    }
}
