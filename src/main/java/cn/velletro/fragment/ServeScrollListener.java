/*
 * Each instance serves one fragment: whichever constructor is used leaves the other field null,
 * and onScroll picks its target by checking which field is set.
 */
package cn.velletro.fragment;

import android.widget.AbsListView;

/**
 * Next-page loading for the two serve lists: NewestFragment and ServeFragment.
 */
class ServeScrollListener implements AbsListView.OnScrollListener {
    final NewestFragment newestFragment;
    final ServeFragment serveFragment;

    ServeScrollListener(NewestFragment fragment) {
        this.newestFragment = fragment;
        this.serveFragment = null;
    }

    ServeScrollListener(ServeFragment fragment) {
        this.newestFragment = null;
        this.serveFragment = fragment;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Stops unless the last row is visible; e.g. first 10 plus 5 visible equals a total of 15
        // only when the list end shows.
        if (firstVisibleItem + visibleItemCount != totalItemCount) {
            return;
        }
        // A null newestFragment means this listener was built for a ServeFragment, so the else
        // branch uses serveFragment.
        if (newestFragment != null) {
            if (!newestFragment.isLoadingMore && newestFragment.currPage < newestFragment.pageCount) {
                // Requests page currPage + 1, and only while isLoadingMore is false and currPage
                // is below pageCount.
                newestFragment.loadData(newestFragment.currPage + 1);
            }
        } else if (!serveFragment.isLoadingMore && serveFragment.currPage < serveFragment.pageCount) {
            serveFragment.loadData(serveFragment.currPage + 1);
        }
    }
}
