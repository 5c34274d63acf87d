/*
 * Loads the next page of needs once the horizontally scrolling need list can no longer scroll
 * toward its end.
 */
package cn.velletro.fragment;

import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;

/**
 * 需求列表滑动监听，滑到末尾时加载下一页
 */
class NeedScrollListener extends RecyclerView.OnScrollListener {

    final HomeFragment fragment;

    NeedScrollListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Direction 0 takes the same branch as a positive direction, so this tests whether the
        // list can still scroll toward its end. E.g. with currNeedPage 2 of 5 and no load running,
        // page 3 is requested; at page 5 of 5 nothing is requested.
        if (!ViewCompat.canScrollHorizontally(recyclerView, 0) && !fragment.loadingNeed && fragment.currNeedPage < fragment.needPageCount) {
            fragment.loadNeed(fragment.currNeedPage + 1);
        }
    }
}
