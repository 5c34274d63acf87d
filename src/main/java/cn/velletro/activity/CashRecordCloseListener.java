/*
 * Click listener that closes the cash record activity by finishing it when the attached view is
 * tapped.
 */
package cn.velletro.activity;

import android.view.View;

class CashRecordCloseListener implements View.OnClickListener {
    final CashRecordActivity activity;

    CashRecordCloseListener(CashRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
