package cn.velletro.activity;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

class VoteListRefreshListener implements XRecyclerView.LoadingListener {

    final VoteListActivity activity;

    VoteListRefreshListener(final VoteListActivity activity) {
        this.activity = activity;
    }

    /**
     * Empty; list refresh is driven by the SwipeRefreshLayout listener.
     */
    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {
        // Once page reaches pageSize, the list is marked as having no more; while a load is
        // pending, the trigger is only completed.
        if (!activity.loading) {
            if (activity.page < activity.pageSize) {
                activity.loadVotes(activity.page + 1);
                activity.voteRecyclerView.loadMoreComplete();
            } else {
                activity.voteRecyclerView.setIsnomore(true);
            }
        } else {
            activity.voteRecyclerView.loadMoreComplete();
        }
    }
}
