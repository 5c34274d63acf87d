package cn.velletro.activity;

import android.text.Editable;
import android.text.TextWatcher;

import cn.velletro.util.DateFormatUtils;

/**
 * A typed star count replaces the preset: 15 stars cost 1 yuan, and fewer than MIN_STAR_COUNT
 * leave starCount at 0, which the pay button refuses.
 */
class StarCountTextWatcher implements TextWatcher {
    final RechargeStarActivity activity;

    StarCountTextWatcher(RechargeStarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        int count;
        try {
            count = s.length() == 0 ? 0 : Integer.parseInt(s.toString());
        } catch (NumberFormatException e) {
            count = 0;
        }
        activity.starCount = count < RechargeStarActivity.MIN_STAR_COUNT ? 0 : count;
        if (s.length() > 0) {
            activity.moneyTV.setText(DateFormatUtils.formatDouble(activity.starCount / 15.0f) + "元");
        }
    }
}
