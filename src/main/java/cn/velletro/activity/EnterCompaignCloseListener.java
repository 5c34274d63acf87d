/*
 * Finishes the EnterCompaignActivity it was built with whenever the view it is attached to is
 * clicked.
 */
package cn.velletro.activity;

import android.view.View;

class EnterCompaignCloseListener implements View.OnClickListener {
    private final EnterCompaignActivity activity;

    EnterCompaignCloseListener(EnterCompaignActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
