// Stand-in for MagicHeaderViewPager (not served): a ListView page that leaves room for the header and reports its scrolling.
package com.culiu.mhvp.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListView;

public class InnerListView extends ListView implements InnerScroller {

    private ab outer;
    private int index;
    private OnScrollListener appListener;

    public InnerListView(Context context) {
        this(context, null);
    }

    public InnerListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClipToPadding(false);
        super.setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int state) {
                if (appListener != null) {
                    appListener.onScrollStateChanged(view, state);
                }
            }

            @Override
            public void onScroll(AbsListView view, int first, int visible, int total) {
                if (outer != null) {
                    outer.onInnerScroll(index);
                }
                if (appListener != null) {
                    appListener.onScroll(view, first, visible, total);
                }
            }
        });
    }

    @Override
    public void setOnScrollListener(OnScrollListener listener) {
        appListener = listener;
    }

    @Override
    public void register2Outer(ab outerScroller, int index) {
        this.outer = outerScroller;
        this.index = index;
        if (outerScroller != null) {
            outerScroller.registerInnerScroller(index, this);
        }
    }

    @Override
    public void setHeaderHeight(int height) {
        if (height != getPaddingTop()) {
            setPadding(getPaddingLeft(), height, getPaddingRight(), getPaddingBottom());
        }
    }

    @Override
    public int getInnerScrollY() {
        if (getChildCount() == 0) {
            return 0;
        }
        return getFirstVisiblePosition() == 0 ? getPaddingTop() - getChildAt(0).getTop() : Integer.MAX_VALUE;
    }

    /** Layout hints of the original widget; the top padding already keeps short lists below the header. */
    public void setCustomEmptyViewHeight(int height, int offset) {
    }

    public void setContentAutoCompletionColor(int color) {
    }
}
