/*
 * A pull-to-refresh reloads page 1 of needs, keeping the current role index and the selected area
 * as filters.
 */
package cn.velletro.activity;

import android.support.v4.widget.SwipeRefreshLayout;

class FindNeedRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final FindNeedActivity activity;

    FindNeedRefreshListener(FindNeedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.loadNeeds(1, activity.roleIndex, activity.selectedArea);
    }
}
