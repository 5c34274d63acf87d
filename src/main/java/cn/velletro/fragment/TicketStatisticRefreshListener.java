/*
 * Makes a pull-to-refresh on TicketStatisticFragment reload page 1, which
 * SellTicketListResponseHandler treats as clearing entities when the code is 0.
 */
package cn.velletro.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

class TicketStatisticRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final TicketStatisticFragment this_;

    TicketStatisticRefreshListener(TicketStatisticFragment ticketStatisticFragment) {
        this_ = ticketStatisticFragment;
    }

    @Override
    public void onRefresh() {
        this_.loadData(1);
    }
}
