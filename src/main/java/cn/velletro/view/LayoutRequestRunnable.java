/*
 * Runnable that asks its HorizontalListView for a new layout each time it runs, for example when
 * posted.
 */
package cn.velletro.view;

class LayoutRequestRunnable implements Runnable {
    final HorizontalListView owner;

    LayoutRequestRunnable(HorizontalListView horizontalListView) {
        owner = horizontalListView;
    }

    @Override
    public void run() {
        owner.requestLayout();
    }
}
