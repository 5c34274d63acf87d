/*
 * Pull and load-more listener for VoteDetailActivity's joiner list. A refresh reloads page 1.
 * Load-more asks for the next page when no request is pending and page is below pageSize, and
 * otherwise marks the list as having no more.
 */
package cn.velletro.activity;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

class VoteDetailRefreshListener implements XRecyclerView.LoadingListener {

    final VoteDetailActivity activity;

    VoteDetailRefreshListener(final VoteDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.loadJoiners(1);
    }

    @Override
    public void onLoadMore() {
        if (!activity.sent) {
            if (activity.page < activity.pageSize) {
                activity.loadJoiners(activity.page + 1);
            } else {
                activity.mRecyclerview.setIsnomore(true);
            }
        }
    }
}
