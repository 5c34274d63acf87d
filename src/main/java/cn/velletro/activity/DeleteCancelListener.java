/*
 * Handles the delete dialog's no button with an empty body, so choosing no only closes the dialog.
 */
package cn.velletro.activity;

import android.content.DialogInterface;

class DeleteCancelListener implements DialogInterface.OnClickListener {
    final CompositionDeleteClickListener outer;
    DeleteCancelListener(CompositionDeleteClickListener outer){this.outer = outer;}
    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
