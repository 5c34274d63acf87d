/*
 * Closes the AlertDialog of the PayDialog when clicked, without calling the pay callback.
 */
package cn.velletro.view;

import android.view.View;

class DismissDialogListener implements View.OnClickListener {
    final PayDialog owner;

    DismissDialogListener(PayDialog payDialog) {
        owner = payDialog;
    }

    @Override
    public void onClick(View view) {
        owner.dialog.dismiss();
    }
}
