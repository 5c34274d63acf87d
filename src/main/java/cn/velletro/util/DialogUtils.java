/*
 * Shows a two-button AlertDialog whose buttons both report through one DialogButtonListener to the
 * caller's callback.
 */
package cn.velletro.util;

import android.app.AlertDialog;
import android.content.Context;

public class DialogUtils {

    public interface DialogCallback {
        void onOkClick();

        void onCancelClick();
    }

    public static void showDialog(Context context, String title, String message, DialogCallback callback) {
        // Defaults the button labels to 确定 and 取消.
        showDialog(context, title, message, "确定", "取消", callback);
    }

    public static void showDialog(Context context, String title, String message, String okText, String cancelText,
            DialogCallback callback) {
        DialogButtonListener listener = new DialogButtonListener(callback);
        // Only button clicks reach the listener, so closing the dialog with the back key calls
        // neither callback method.
        new AlertDialog.Builder(context).setTitle(title).setMessage(message).setPositiveButton(okText, listener)
                .setNegativeButton(cancelText, listener).show();
    }
}
