/*
 * Keeps the amount field in money format while typing. It allows at most two decimal places, turns
 * a lone "." into "0." and cuts a leading zero not followed by a dot. Each correction rewrites the
 * field and moves the cursor to its end.
 */
package cn.velletro.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 金额改变监听处理
 */
class DrawCashAmountWatcher implements TextWatcher {
    final DrawCashActivity owner;

    DrawCashAmountWatcher(DrawCashActivity owner) {
        this.owner = owner;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.toString().contains(".")) {
            // The number of decimals is the length minus one minus the dot's index. For "12.345"
            // that is 6-1-2 = 3 > 2, so the text is cut at index 2+3 to "12.34".
            if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                // setText fires this watcher again. The corrected text passes every check, so the
                // re-entry ends there.
                owner.moneyET.setText(s);
                owner.moneyET.setSelection(s.length());
            }
        }
        if (s.toString().trim().equals(".")) {
            s = "0" + s;
            owner.moneyET.setText(s);
            owner.moneyET.setSelection(2);
        }

        // For "05" the second character is not a dot, so the field becomes "0". "0.5" is kept, and
        // a lone "0" is skipped because its length is 1.
        if (s.toString().startsWith("0")
                && s.toString().trim().length() > 1) {
            if (!s.toString().substring(1, 2).equals(".")) {
                owner.moneyET.setText(s.subSequence(0, 1));
                owner.moneyET.setSelection(1);

            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
