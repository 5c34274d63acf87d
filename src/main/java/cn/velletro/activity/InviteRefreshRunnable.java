/*
 * Shows the refresh spinner and reloads the invite records from page 1, which makes
 * InviteLogCallback clear the list first.
 */
package cn.velletro.activity;

class InviteRefreshRunnable implements Runnable {

    final InviteRecordActivity activity;

    InviteRefreshRunnable(InviteRecordActivity inviteRecordActivity) {
        activity = inviteRecordActivity;
    }

    @Override
    public void run() {
        activity.mSwipeLayout.setRefreshing(true);
        activity.loadInviteLog(1);
    }
}
