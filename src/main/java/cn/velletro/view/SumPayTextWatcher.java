package cn.velletro.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

/**
 * Keeps the dialog's total at count × ticket price while the count field changes; a count that is
 * not a number leaves the total as it was.
 */
class SumPayTextWatcher implements TextWatcher {
    final PayDialog owner;
    final TextView sumView;
    final double price;

    SumPayTextWatcher(PayDialog payDialog, TextView sumView, double price) {
        owner = payDialog;
        this.sumView = sumView;
        this.price = price;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        try {
            sumView.setText("￥" + Integer.parseInt(s.toString()) * price);
        } catch (NumberFormatException e) {
            // 数量为空时保留原总价
        }
    }
}
