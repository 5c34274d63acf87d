/*
 * Keeps the recharge amount field in money form while typing, rewriting the text in place: at most
 * two decimals, a bare "." becomes "0.", and a leading zero cannot be followed by another digit.
 */
package cn.velletro.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 充值金额输入框的监听器
 */
class RechargeMoneyTextWatcher implements TextWatcher {

    private final RechargeActivity activity;

    RechargeMoneyTextWatcher(RechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.toString().contains(".")) {
            // Counts the characters after the point; "12.345" has 3, so it is cut to "12.34".
            if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                s = s.toString()
                        .subSequence(0,
                                s.toString().indexOf(".") + 3);
                // setText from inside onTextChanged runs this watcher again on the new text, which
                // then passes the check.
                activity.moneyET.setText(s);
                activity.moneyET.setSelection(s.length());
            }
        }
        if (s.toString().trim().equals(".")) {
            s = "0" + s;
            activity.moneyET.setText(s);
            // The cursor goes after "0.", at index 2.
            activity.moneyET.setSelection(2);
        }

        if (s.toString().startsWith("0")
                && s.toString().trim().length() > 1) {
            // "05" collapses to "0", while "0.5" is kept.
            if (!s.toString().substring(1, 2).equals(".")) {
                activity.moneyET.setText(s.subSequence(0, 1));
                activity.moneyET.setSelection(1);
                return;
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
