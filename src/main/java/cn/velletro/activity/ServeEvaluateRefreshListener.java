/*
 * Reloads evaluations from page 1 when the user pulls to refresh; the layout itself shows the
 * spinner for a pull.
 */
package cn.velletro.activity;

import android.support.v4.widget.SwipeRefreshLayout;

class ServeEvaluateRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final ServeEvaluateActivity activity;

    ServeEvaluateRefreshListener(ServeEvaluateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.loadEvaluates(1);
    }
}
