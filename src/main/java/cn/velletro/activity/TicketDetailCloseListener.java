/*
 * Click listener that finishes the ticket detail activity it was built with, closing the screen
 * without a result.
 */
package cn.velletro.activity;

import android.view.View;

/**
 * Closes the ticket screen.
 */
class TicketDetailCloseListener implements View.OnClickListener {
    final TicketDetailActivity activity;

    TicketDetailCloseListener(TicketDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
