/*
 * Turns the refresh spinner on before loading page 1, so a load started from code looks like a
 * swipe refresh.
 */
package cn.velletro.fragment;

class MyNeedRefreshRunnable implements Runnable {
    final MyNeedFragment fragment;

    MyNeedRefreshRunnable(MyNeedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.swipeLayout.setRefreshing(true);
        fragment.loadData(1);
    }
}
