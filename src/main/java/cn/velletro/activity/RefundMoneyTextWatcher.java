/*
 * Shapes the refund amount as it is typed, rewriting activity.moneyET whenever the text breaks
 * money form: digits beyond two decimals are dropped, a lone point gets a leading zero, and a zero
 * cannot start a longer whole number.
 */
package cn.velletro.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 申请退款，金额输入的监听器
 */
class RefundMoneyTextWatcher implements TextWatcher {

    private final RefundActivity activity;

    RefundMoneyTextWatcher(RefundActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.toString().contains(".")) {
            // "8.999" has 3 digits after the point, so it becomes "8.99".
            if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                s = s.toString()
                        .subSequence(0,
                                s.toString()
                                        .indexOf(".") + 3);
                // This setText fires the watcher again on the shortened text, which no longer
                // triggers the cut.
                activity.moneyET.setText(s);
                activity.moneyET.setSelection(s.length());
            }
        }
        if (s.toString().trim().equals(".")) {
            s = "0" + s;
            activity.moneyET.setText(s);
            // "." turns into "0." with the cursor after the point.
            activity.moneyET.setSelection(2);
        }

        if (s.toString().startsWith("0")
                                && s.toString().trim().length() > 1) {
            // For "07" the second character is not ".", so the field is reset to "0"; "0.7"
            // passes.
            if (!s.toString().substring(1, 2)
                    .equals(".")) {
                activity.moneyET
                        .setText(s.subSequence(0, 1));
                activity.moneyET.setSelection(1);
                return;
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

}
