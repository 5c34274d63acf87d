/*
 * Dialog button listener that does nothing on click. The platform still closes the dialog, as it
 * does for AlertDialog buttons.
 */
package cn.velletro.util;

import android.content.DialogInterface;

/**
 * 取消按钮
 */
final class NoOpDialogListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(final DialogInterface dialog, final int which) {
    }
}
