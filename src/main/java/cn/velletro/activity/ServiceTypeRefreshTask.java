/*
 * Turns on the refresh spinner and loads service page 1, so a refresh can start without a pull
 * gesture.
 */
package cn.velletro.activity;

class ServiceTypeRefreshTask implements Runnable {

    final ServiceTypeActivity activity;

    ServiceTypeRefreshTask(ServiceTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.refreshLayout.setRefreshing(true);
        activity.loadServes(1);
    }
}
