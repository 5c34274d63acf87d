/*
 * Raises the quantity in the pay dialog's EditText by one, up to leftTicket, and treats empty text
 * as 0.
 */
package cn.velletro.view;

import android.view.View;
import android.widget.EditText;

class IncreaseClickListener implements View.OnClickListener {
    final PayDialog owner;
    final EditText editText;
    final int leftTicket;

    IncreaseClickListener(PayDialog payDialog, EditText editText, int i) {
        owner = payDialog;
        this.editText = editText;
        leftTicket = i;
    }

    @Override
    public void onClick(View view) {
        String text = editText.getText().toString();
        int i = text.isEmpty() ? 0 : Integer.parseInt(text);
        // Example: with leftTicket 5, empty text becomes "1", and "5" stays "5".
        if (i < leftTicket) {
            i++;
            editText.setText(i + "");
        }
    }
}
