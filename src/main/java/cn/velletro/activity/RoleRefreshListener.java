/*
 * Pull-to-refresh on RoleActivity reloads from page 1, which the list handler treats as a full
 * replacement of the current articles.
 */
package cn.velletro.activity;

import android.support.v4.widget.SwipeRefreshLayout;

class RoleRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final RoleActivity activity;

    RoleRefreshListener(RoleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.loadArticles(1);
    }
}
