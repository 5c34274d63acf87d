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
        if (Integer.parseInt(editText.getText().toString()) < leftTicket) {
            int i = Integer.parseInt(editText.getText().toString());
            i++;
            editText.setText(i + "");
        }
    }
}
