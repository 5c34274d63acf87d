// Stand-in for MagicHeaderViewPager's pull-to-refresh (not served): wraps a scrolling view; pulling down at its top or up at its end past a threshold calls the listener.
package com.culiu.mhvp.integrated.ptr.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Takes over a vertical drag past the touch slop when the wrapped view is at its top or its end,
 * and moves the content by half the pull times the scale. On a release past a sixth of its height
 * it calls the listener. The content then snaps back with no loading header or footer, unlike the
 * library, which keeps its loading view open until onRefreshComplete.
 */
public abstract class PullToRefreshBase<V extends View> extends FrameLayout {

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    private final V refreshableView;
    private final int touchSlop;
    private OnRefreshListener2<V> listener;
    private float downY;
    private float scale = 1f;
    private boolean refreshing;

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        refreshableView = createRefreshableView(context, attrs);
        addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    protected abstract V createRefreshableView(Context context, AttributeSet attrs);

    public V getRefreshableView() {
        return refreshableView;
    }

    public void setOnRefreshListener(OnRefreshListener2<V> listener) {
        this.listener = listener;
    }

    /** How far the content follows the finger while pulling, as a fraction of the pull. */
    public void setScaleRefreshing(float scale) {
        this.scale = scale;
    }

    /** Ends a pull-down refresh; until then another pull-down is ignored. */
    public void onRefreshComplete() {
        refreshing = false;
    }

    private float pull(MotionEvent e) {
        float dy = e.getY() - downY;
        if (dy > touchSlop && !refreshableView.canScrollVertically(-1)) {
            return dy;
        }
        return dy < -touchSlop && !refreshableView.canScrollVertically(1) ? dy : 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = e.getY();
        }
        float dy = e.getActionMasked() == MotionEvent.ACTION_MOVE ? pull(e) : 0;
        return listener != null && (dy < 0 || dy > 0 && !refreshing);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        float dy = pull(e);
        if (e.getActionMasked() == MotionEvent.ACTION_MOVE) {
            refreshableView.setTranslationY(dy * scale / 2);
        } else if (e.getActionMasked() == MotionEvent.ACTION_UP || e.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            refreshableView.setTranslationY(0);
            if (Math.abs(dy) > getHeight() / 6f && e.getActionMasked() == MotionEvent.ACTION_UP) {
                if (dy > 0) {
                    refreshing = true;
                    listener.onPullDownToRefresh(this);
                } else {
                    listener.onPullUpToRefresh(this);
                }
            }
        }
        return true;
    }
}
