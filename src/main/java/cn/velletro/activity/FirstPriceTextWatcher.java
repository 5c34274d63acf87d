/*
 * Keeps ticketPreSaleInput a money amount with at most two decimals by rewriting the text inside
 * onTextChanged. Each setText fires this watcher again, and that second pass finds nothing to
 * change.
 */
package cn.velletro.activity;

import android.text.Editable;
import android.text.TextWatcher;

class FirstPriceTextWatcher implements TextWatcher {
    final PublishActive activity;

    FirstPriceTextWatcher(PublishActive activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before,
                              int count) {
        if (s.toString().contains(".")) {
            // Digits after the point are the length minus 1 minus the point's index. For "12.345"
            // that is 6 - 1 - 2 = 3, so the text is cut to "12.34" and the cursor moves to its
            // end.
            if ((s.length() - 1) - s.toString().indexOf(".") > 2) {
                s = s.toString().subSequence(0,
                        s.toString().indexOf(".") + 3);
                activity.ticketPreSaleInput.setText(s);
                activity.ticketPreSaleInput.setSelection(s.length());
            }
        }

        // A lone "." becomes "0." with the cursor after the point.
        if (s.toString().trim().equals(".")) {
            s = "0" + s;
            activity.ticketPreSaleInput.setText(s);
            activity.ticketPreSaleInput.setSelection(2);
        }

        // A leading zero may only be followed by a point. "05" is cut back to "0", while "0.5"
        // passes unchanged.
        if (s.toString().startsWith("0")
                && s.toString().trim().length() > 1) {
            if (!s.toString().substring(1, 2).equals(".")) {
                activity.ticketPreSaleInput.setText(s.subSequence(0, 1));
                activity.ticketPreSaleInput.setSelection(1);
                return;
            }
        }

    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
