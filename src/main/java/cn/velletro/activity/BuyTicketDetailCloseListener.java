/*
 * Click listener that ends the ticket detail activity by calling finish on it whenever its view is
 * tapped.
 */
package cn.velletro.activity;

import android.view.View;

class BuyTicketDetailCloseListener implements View.OnClickListener {
    final BuyTicketDetailActivity activity;

    BuyTicketDetailCloseListener(BuyTicketDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
