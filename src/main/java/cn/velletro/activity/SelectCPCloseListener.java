/*
 * Closes the CP selection screen on click; no result is set here.
 */
package cn.velletro.activity;

import android.view.View;

class SelectCPCloseListener implements View.OnClickListener {

    final SelectCPActivity activity;

    SelectCPCloseListener(SelectCPActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
