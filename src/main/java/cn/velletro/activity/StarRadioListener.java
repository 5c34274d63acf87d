/*
 * Applies a preset star amount: clears the custom count field, sets activity.starCount and shows
 * the price in yuan at 15 stars per yuan.
 */
package cn.velletro.activity;

import android.widget.RadioGroup;

import cn.velletro.R;
import cn.velletro.util.DateFormatUtils;

/**
 * 充值界面选择充值的星星、输入框的监听器
 */
class StarRadioListener implements RadioGroup.OnCheckedChangeListener {

    private final RechargeStarActivity activity;

    StarRadioListener(RechargeStarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Cleared first so a typed amount does not stay beside the preset.
        activity.countET.setText("");
        switch (checkedId) {
            case R.id.rb_20_star:
                activity.starCount = 20;
                // 20 / 15.0f is float division, about 1.333, before formatDouble shapes it for
                // display.
                activity.moneyTV.setText(DateFormatUtils.formatDouble(
                        20 / 15.0f) + "元");
                break;
            case R.id.rb_60_star:
                activity.starCount = 60;
                activity.moneyTV.setText(DateFormatUtils.formatDouble(
                        60 / 15.0f) + "元");
                break;
            case R.id.rb_100_star:
                activity.starCount = 100;
                // 100 / 15.0f is about 6.667; 200 gives about 13.333 and 60 exactly 4.0.
                activity.moneyTV.setText(DateFormatUtils.formatDouble(
                        100 / 15.0f) + "元");
                break;
            case R.id.rb_200_star:
                activity.starCount = 200;
                activity.moneyTV.setText(DateFormatUtils.formatDouble(
                        200 / 15.0f) + "元");
                break;
            // An unknown id leaves starCount and the price text unchanged, though countET has
            // already been cleared.
            default:
                break;
        }
    }

}
