/*
 * Shows the refresh spinner, then loads page 1 for the current role with an empty area filter.
 */
package cn.velletro.activity;

class FindNeedRefreshTask implements Runnable {
    private final FindNeedActivity activity;

    FindNeedRefreshTask(FindNeedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.swipeLayout.setRefreshing(true);
        activity.loadNeeds(1, activity.roleIndex, "");
    }
}
