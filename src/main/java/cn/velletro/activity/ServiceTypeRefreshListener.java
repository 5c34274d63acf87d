/*
 * Reloads the service list from page 1 on a pull-to-refresh; the layout itself shows the spinner
 * for the pull.
 */
package cn.velletro.activity;

import android.support.v4.widget.SwipeRefreshLayout;

class ServiceTypeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final ServiceTypeActivity activity;

    ServiceTypeRefreshListener(ServiceTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.loadServes(1);
    }
}
