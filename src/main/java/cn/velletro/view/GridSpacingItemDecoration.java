/*
 * Adds spacing around RecyclerView grid items. The constructor splits the total spacing into
 * per-span shares. getItemOffsets sets left and right insets from the item's span index and span
 * size, gives every item bottom spacing, and gives top spacing only to first-row items. The first
 * row's item count is measured when position 0 is laid out and is cached for later items.
 */
package cn.velletro.view;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private int spanCount;
    private int spacing;
    private int spanWidth;
    /**
     * Number of items in the first row. It stays 1 until position 0 is measured.
     */
    private int firstRowSpan = 1;

    public GridSpacingItemDecoration(int spacing, int count) {
        this.spacing = spacing;
        spanCount = count;
        // Integer division: spacing 10 with 3 spans gives spanWidth 3. A count of 0 throws
        // ArithmeticException here.
        spanWidth = spacing / spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view
                .getLayoutParams();
        int spanSize = 1, spanIndex = 0, position = params
                .getViewAdapterPosition();
        if (params instanceof GridLayoutManager.LayoutParams) {
            spanSize = ((GridLayoutManager.LayoutParams) params).getSpanSize();
            spanIndex = ((GridLayoutManager.LayoutParams) params).getSpanIndex();
            // The first row is measured only for adapter position 0 at span 0, and only in a grid
            // with more than one span.
            if (spanIndex == 0 && spanCount > 1 && position == 0) {
                // count the items in the first row
                int rowSpan = 0;
                int nextPosition = position;

                // Counts items forward until the next one wraps to span 0 or the list ends. With 3
                // spans and all sizes 1, the next indices are 1, 2, then 0, so rowSpan is 3. The
                // loop reuses spanIndex, but it always exits at 0, which is item 0's own index.
                do {
                    rowSpan++;
                    if (nextPosition < state.getItemCount() - 1) {
                        spanIndex = ((GridLayoutManager) parent.getLayoutManager())
                                .getSpanSizeLookup().getSpanIndex(
                                        ++nextPosition, spanCount);

                    } else {
                        spanIndex = 0;
                    }
                } while (spanIndex != 0);
                firstRowSpan = rowSpan;
            }
        }
        // Out-of-range span values leave outRect unchanged.
        if (spanSize < 1 || spanIndex < 0 || spanSize > spanCount) {
            return;
        }
        // Example: spacing 10, 3 spans, spanWidth 3, item at spanIndex 1 with spanSize 1 gives
        // left 10-3=7 and right (1-1+1)*3+3=6.
        outRect.left = spacing - spanIndex * spanWidth;
        outRect.right = (spanIndex - 1 + spanSize) * spanWidth + spanWidth;
        // Later rows get no top inset, so the gap between rows comes only from the bottom inset.
        if (position < firstRowSpan) {
            outRect.top = spacing;
        }
        outRect.bottom = spacing;
    }
}
