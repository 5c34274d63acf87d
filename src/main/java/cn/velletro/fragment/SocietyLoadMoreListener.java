/*
 * Requests the next society page from the list's load-more callback. Its refresh callback does
 * nothing.
 */
package cn.velletro.fragment;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

class SocietyLoadMoreListener implements XRecyclerView.LoadingListener {
    final SocietyListFragment this_;

    SocietyLoadMoreListener(SocietyListFragment societyListFragment) {
        this_ = societyListFragment;
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {
        // With currPage 3 of 3 the list is marked as having no more pages, and currPage 2 of 3
        // loads page 3. A currPage above pageCount does nothing.
        if (this_.currPage == this_.pageCount)
            this_.mRecyclerView.setIsnomore(true);
        else if (this_.currPage < this_.pageCount) {
            int page = this_.currPage + 1;
            this_.loadData(page);
        }
    }
}
