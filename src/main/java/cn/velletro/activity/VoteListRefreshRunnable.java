/*
 * Starts a first-page vote load with the swipe spinner turned on, so it shows until the reply
 * handler stops it.
 */
package cn.velletro.activity;

class VoteListRefreshRunnable implements Runnable {

    final VoteListActivity activity;

    VoteListRefreshRunnable(final VoteListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.swipeLayout.setRefreshing(true);
        activity.loadVotes(1);
    }
}
