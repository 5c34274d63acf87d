/*
 * Keeps ticketPriceInput a money amount with no more than two decimals by rewriting the text in
 * onTextChanged. Each setText triggers this watcher again, and that pass then leaves the text
 * alone.
 */
package cn.velletro.activity;

import android.text.Editable;
import android.text.TextWatcher;

class SecondPriceTextWatcher implements TextWatcher {
    final PublishActive activity;

    SecondPriceTextWatcher(PublishActive activity) {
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
            // Counts digits after the point as length - 1 - index of the point. For "8.999" that
            // is 5 - 1 - 1 = 3, so the text is cut to "8.99" and the cursor moves to the end.
            if ((s.length() - 1) - s.toString().indexOf(".") > 2) {
                s = s.toString().subSequence(0,
                        s.toString().indexOf(".") + 3);
                activity.ticketPriceInput.setText(s);
                activity.ticketPriceInput.setSelection(s.length());
            }
        }

        // Typing only "." yields "0." with the cursor placed after the point.
        if (s.toString().trim().equals(".")) {
            s = "0" + s;
            activity.ticketPriceInput.setText(s);
            activity.ticketPriceInput.setSelection(2);
        }

        // After a leading zero only a point may follow. "07" falls back to "0", while "0.7" is
        // kept.
        if (s.toString().startsWith("0")
                && s.toString().trim().length() > 1) {
            if (!s.toString().substring(1, 2).equals(".")) {
                activity.ticketPriceInput.setText(s.subSequence(0, 1));
                activity.ticketPriceInput.setSelection(1);
                return;
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
