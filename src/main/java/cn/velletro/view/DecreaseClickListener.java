/*
 * Lowers the quantity in the pay dialog's EditText by one, never below 1. Empty or non-numeric
 * text leaves the field unchanged.
 */
package cn.velletro.view;

import android.view.View;
import android.widget.EditText;

class DecreaseClickListener implements View.OnClickListener {
    final PayDialog owner;
    final EditText editText;

    DecreaseClickListener(PayDialog payDialog, EditText editText) {
        owner = payDialog;
        this.editText = editText;
    }

    @Override
    public void onClick(View view) {
        // 数量为1时不再减少
        int i;
        try {
            i = Integer.parseInt(editText.getText().toString());
        } catch (NumberFormatException e) {
            return;
        }
        // Example: "3" becomes "2", while "1" or "0" stays as it is.
        if (i > 1) {
            i--;
            editText.setText(i + "");
        }
    }
}
