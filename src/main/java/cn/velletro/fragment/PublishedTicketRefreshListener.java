/*
 * Turns a pull-to-refresh on PublishedTicketFragment into a request for page 1, which the response
 * handler treats as a reload that clears the list.
 */
package cn.velletro.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

class PublishedTicketRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final PublishedTicketFragment this_;

    PublishedTicketRefreshListener(PublishedTicketFragment publishedTicketFragment) {
        this_ = publishedTicketFragment;
    }

    @Override
    public void onRefresh() {
        this_.loadData(1);
    }
}
