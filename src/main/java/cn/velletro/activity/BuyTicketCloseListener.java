/*
 * Click listener that closes BuyTicketActivity through finish, without setting a result.
 */
package cn.velletro.activity;

import android.view.View;

class BuyTicketCloseListener implements View.OnClickListener {

    final BuyTicketActivity activity;

    BuyTicketCloseListener(BuyTicketActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
