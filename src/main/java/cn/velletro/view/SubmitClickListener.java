/*
 * Checks the pay dialog's phone and name, parses the quantity, reports the order through
 * PayCallback and then closes the dialog.
 */
package cn.velletro.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.velletro.util.CommonUtil;

class SubmitClickListener implements View.OnClickListener {
    final PayDialog owner;
    /**
     * Holds the phone field, which PayDialog passes first; editText3 holds the quantity field.
     */
    final EditText editText;
    final TextView nameText;
    final EditText editText3;

    SubmitClickListener(PayDialog payDialog, EditText editText, TextView textView, EditText editText3) {
        owner = payDialog;
        this.editText = editText;
        nameText = textView;
        this.editText3 = editText3;
    }

    @Override
    public void onClick(View view) {
        if (CommonUtil.isMobileNO(editText.getText().toString()) && !CommonUtil.checkIsNull(nameText)) {
            //回调接口传参
            int amount;
            try {
                amount = Integer.parseInt(editText3.getText().toString());
            } catch (NumberFormatException e) {
                // A non-numeric quantity ends the click here, with no callback, and the dialog
                // stays open.
                return;
            }
            // The callback runs before dismiss. A rejected phone or name also leaves the dialog
            // open.
            owner.callback.onOkClick(amount, nameText.getText().toString(), editText.getText().toString());
            //弹出框消失
            owner.dialog.dismiss();
        }
    }
}
