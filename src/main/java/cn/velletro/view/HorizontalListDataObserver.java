/*
 * Keeps a HorizontalListView in step with its adapter. A change sets the list's dataChanged flag
 * under a lock on the list, while invalidation calls reset; both then redraw and request a new
 * layout.
 */
package cn.velletro.view;

import android.database.DataSetObserver;

class HorizontalListDataObserver extends DataSetObserver {
    final HorizontalListView owner;

    HorizontalListDataObserver(HorizontalListView horizontalListView) {
        owner = horizontalListView;
    }

    @Override
    public void onChanged() {
        synchronized(owner){
            owner.dataChanged = true;
        }
        owner.invalidate();
        owner.requestLayout();
    }

    @Override
    public void onInvalidated() {
        owner.reset();
        owner.invalidate();
        owner.requestLayout();
    }
}
