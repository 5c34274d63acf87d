/*
 * Makes a pull-to-refresh on ServeFragment reload page 1, which ServeListResponseHandler treats as
 * clearing entities first.
 */
package cn.velletro.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

class ServeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final ServeFragment this_;

    ServeRefreshListener(ServeFragment serveFragment) {
        this_ = serveFragment;
    }

    @Override
    public void onRefresh() {
        this_.loadData(1);
    }
}
