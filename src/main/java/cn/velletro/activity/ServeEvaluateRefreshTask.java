/*
 * Turns on the refresh spinner and loads evaluation page 1, so a refresh can start without a pull
 * gesture.
 */
package cn.velletro.activity;

class ServeEvaluateRefreshTask implements Runnable {

    final ServeEvaluateActivity activity;

    ServeEvaluateRefreshTask(ServeEvaluateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.mSwipeLayout.setRefreshing(true);
        activity.loadEvaluates(1);
    }
}
