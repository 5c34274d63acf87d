/*
 * Routes a tap on a ticket row's buy button to the adapter's listener, passing that row's activity
 * id.
 */
package cn.velletro.adapter;

import android.view.View;

import cn.velletro.bean.ActivityTicketVO;

class BuyButtonClickListener implements View.OnClickListener {

    final TicketAdapter adapter;
    final ActivityTicketVO ticket;

    BuyButtonClickListener(TicketAdapter adapter, ActivityTicketVO ticket) {
        this.adapter = adapter;
        this.ticket = ticket;
    }

    @Override
    public void onClick(View v) {
        // The adapter field is read on each click, so a listener set after the row was bound still
        // receives the call.
        if (adapter.buyClickListener != null) {
            adapter.buyClickListener.onBuyClick(ticket.getActivityId());
        }
    }
}
