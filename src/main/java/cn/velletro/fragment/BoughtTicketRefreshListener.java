/*
 * Swipe-to-refresh callback for BoughtTicketFragment: each pull reloads the ticket list from page
 * 1 through the fragment's loadData.
 */
package cn.velletro.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

class BoughtTicketRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final BoughtTicketFragment fragment;

    BoughtTicketRefreshListener(BoughtTicketFragment boughtTicketFragment) {
        this.fragment = boughtTicketFragment;
    }

    @Override
    public void onRefresh() {
        fragment.loadData(1);
    }
}
