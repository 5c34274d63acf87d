/*
 * Places every adapter item side by side as a child and shifts them all left by the scroll offset
 * nextX. Children are rebuilt only when the data changed or the child count no longer matches the
 * adapter. onLayout measures the children, clamps nextX to the range 0 to maxX and places them;
 * while a fling is still running it posts LayoutRequestRunnable to lay out again. Touches reach
 * the children first and then the gesture detector, whose listener calls handleDown and
 * handleFling.
 */
package cn.velletro.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.Scroller;

/**
 * 横向列表: one child per adapter item laid out left to right, scrolled and flung through
 * HorizontalGestureListener. Child i shows item leftViewIndex + 1 + i.
 */
public class HorizontalListView extends AdapterView<ListAdapter> {
    ListAdapter adapter;
    boolean dataChanged;
    int nextX;
    /**
     * The value stays fixed because every item keeps its own child and no views are recycled.
     */
    final int leftViewIndex = -1;
    /**
     * Holds the largest scroll offset, which is the total child width minus the view's width and
     * never drops below 0.
     */
    private int maxX;
    AdapterView.OnItemClickListener onItemClickListener;
    AdapterView.OnItemSelectedListener onItemSelectedListener;
    AdapterView.OnItemLongClickListener onItemLongClickListener;
    private final Scroller scroller;
    private final GestureDetector gesture;
    private final DataSetObserver observer = new HorizontalListDataObserver(this);

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        gesture = new GestureDetector(context, new HorizontalGestureListener(this));
    }

    @Override
    public ListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        adapter.registerDataSetObserver(observer);
        // Resetting returns the scroll to the start and forces the children to be rebuilt on the
        // next layout.
        reset();
        requestLayout();
    }

    @Override
    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    @Override
    public View getSelectedView() {
        return null;
    }

    @Override
    public void setSelection(int position) {
    }

    synchronized void reset() {
        nextX = 0;
        scroller.forceFinished(true);
        dataChanged = true;
    }

    @Override
    protected synchronized void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (adapter == null) {
            return;
        }
        // Each rebuild calls getView(i, null, this) for every item without passing a view to
        // reuse, so each data change creates one new view per item.
        if (dataChanged || getChildCount() != adapter.getCount()) {
            dataChanged = false;
            removeAllViewsInLayout();
            for (int i = 0; i < adapter.getCount(); i++) {
                View child = adapter.getView(i, null, this);
                LayoutParams params = child.getLayoutParams();
                if (params == null) {
                    params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
                }
                addViewInLayout(child, -1, params, true);
            }
        }
        int height = bottom - top;
        int total = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Each child is measured AT_MOST the view's width and height, so no single item is
            // wider than the strip itself.
            child.measure(MeasureSpec.makeMeasureSpec(right - left, MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST));
            total += child.getMeasuredWidth();
        }
        // For example, three 400 px children in a 1000 px view give a total of 1200 and a maxX of
        // 200; if the total is only 800, maxX is 0 and nothing scrolls.
        maxX = Math.max(0, total - (right - left));
        // While a fling is running, its current position replaces nextX.
        if (scroller.computeScrollOffset()) {
            nextX = scroller.getCurrX();
        }
        // An offset at or past either edge is clamped and any fling is stopped there; for example,
        // nextX 250 with maxX 200 becomes 200.
        if (nextX <= 0 || nextX >= maxX) {
            nextX = Math.max(0, Math.min(nextX, maxX));
            scroller.forceFinished(true);
        }
        // Children are placed from -nextX onward, so an offset of 50 puts the first child's left
        // edge at -50.
        int x = -nextX;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(x, 0, x + child.getMeasuredWidth(), child.getMeasuredHeight());
            x += child.getMeasuredWidth();
        }
        if (!scroller.isFinished()) {
            post(new LayoutRequestRunnable(this));
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Children handle the event first, but the gesture detector still sees every event, so a
        // drag that starts on a clickable child still scrolls the strip.
        boolean handled = super.dispatchTouchEvent(ev);
        return gesture.onTouchEvent(ev) || handled;
    }

    boolean handleDown(MotionEvent e) {
        // Touching the strip stops a fling that is in progress.
        scroller.forceFinished(true);
        return true;
    }

    boolean handleFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        synchronized (this) {
            // The velocity is negated because swiping left gives a negative velocityX and must
            // increase the offset; the fling is bounded to the range 0 to maxX.
            scroller.fling(nextX, 0, (int) -velocityX, 0, 0, maxX, 0, 0);
        }
        requestLayout();
        return true;
    }
}
