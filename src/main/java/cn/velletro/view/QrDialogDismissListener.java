/*
 * Click listener that dismisses the QrCodeDialog it was built with; it is set on the dialog's root
 * layout.
 */
package cn.velletro.view;

import android.view.View;

class QrDialogDismissListener implements View.OnClickListener {
    final QrCodeDialog dialog;

    QrDialogDismissListener(QrCodeDialog qrCodeDialog) {
        dialog = qrCodeDialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
