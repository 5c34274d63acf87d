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
        if (!editText.getText().toString().equalsIgnoreCase("1")) {
            int i = Integer.parseInt(editText.getText().toString());
            i--;
            editText.setText(i + "");
        }
    }
}
