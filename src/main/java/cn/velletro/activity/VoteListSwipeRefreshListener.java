/*
 * Swipe-to-refresh listener for VoteListActivity that reloads the votes from page 1; the reply
 * handler stops the spinner.
 */
package cn.velletro.activity;

import android.support.v4.widget.SwipeRefreshLayout;

class VoteListSwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final VoteListActivity activity;

    VoteListSwipeRefreshListener(final VoteListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.loadVotes(1);
    }
}
