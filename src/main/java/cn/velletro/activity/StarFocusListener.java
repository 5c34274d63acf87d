/*
 * When its view gains focus, unchecks all four preset star options so a typed amount and a preset
 * are not both shown as chosen; losing focus changes nothing.
 */
package cn.velletro.activity;

import android.view.View;

/**
 * 充值界面选择充值的星星、输入框的监听器
 */
class StarFocusListener implements View.OnFocusChangeListener {

    private final RechargeStarActivity activity;

    StarFocusListener(RechargeStarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            activity.twentyRadio.setChecked(false);
            activity.sixtyRadio.setChecked(false);
            activity.hundredRadio.setChecked(false);
            activity.twoHundredRadio.setChecked(false);
        }
    }

}
