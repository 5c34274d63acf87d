/*
 * Routes an AlertDialog button click to a DialogCallback.
 */
package cn.velletro.util;

import android.content.DialogInterface;

class DialogButtonListener implements DialogInterface.OnClickListener {
    private final DialogUtils.DialogCallback callback;

    DialogButtonListener(DialogUtils.DialogCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Any button other than positive, the negative one included, is reported as cancel.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            callback.onOkClick();
        } else {
            callback.onCancelClick();
        }
    }
}
