// Stand-in for OpenDanmaku (not served): a view that scrolls queued DanmakuItems right to left in three rows.
package com.opendanmaku;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class DanmakuView extends View {

    private static final int ROWS = 3;
    private final LinkedList<DanmakuItem> pending = new LinkedList<>();
    private final List<DanmakuItem> running = new ArrayList<>();
    private final DanmakuItem[] lastInRow = new DanmakuItem[ROWS];
    private boolean repeat;

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Queues the items; with repeat, each item queues again after it has crossed the view. */
    @SuppressWarnings("unchecked")
    public void addItem(List items, boolean repeat) {
        this.repeat = repeat;
        pending.addAll(items);
        invalidate();
    }

    public void addItemToHead(DanmakuItem item) {
        pending.addFirst(item);
        invalidate();
    }

    public void show() {
        setVisibility(VISIBLE);
        invalidate();
    }

    public void hide() {
        setVisibility(INVISIBLE);
    }

    public void clear() {
        pending.clear();
        running.clear();
        for (int i = 0; i < ROWS; i++) {
            lastInRow[i] = null;
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int rowHeight = getHeight() / ROWS;
        for (int row = 0; row < ROWS && !pending.isEmpty(); row++) {
            DanmakuItem last = lastInRow[row];
            if (last == null || !running.contains(last) || last.x + last.width() < getWidth() - rowHeight) {
                DanmakuItem item = pending.removeFirst();
                item.x = getWidth();
                item.y = row * rowHeight + (rowHeight + item.paint.getTextSize()) / 2;
                running.add(item);
                lastInRow[row] = item;
            }
        }
        for (int i = running.size() - 1; i >= 0; i--) {
            if (!running.get(i).step(canvas)) {
                DanmakuItem done = running.remove(i);
                if (repeat) {
                    pending.add(done);
                }
            }
        }
        if (!running.isEmpty() && getVisibility() == VISIBLE) {
            postInvalidateDelayed(16);
        }
    }
}
