package cn.velletro.view;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cn.velletro.R;

/**
 * 可左滑的列表行: the content view is laid out wider than the row by the width of its R.id.holder
 * part (the delete button), which a drag to the left brings into view.
 */
public class SliderView extends FrameLayout {
    private View holder;
    private float downX;
    private int downScrollX;

    public SliderView(Context context) {
        super(context);
    }

    public void setContentView(View content) {
        removeAllViews();
        addView(content);
        holder = content.findViewById(R.id.holder);
    }

    private int holderWidth() {
        ViewGroup.LayoutParams params = holder == null ? null : holder.getLayoutParams();
        return params == null || params.width < 0 ? 0 : params.width;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        View content = getChildAt(0);
        if (content != null) {
            int width = MeasureSpec.getSize(widthMeasureSpec) + holderWidth();
            content.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(content.getMeasuredHeight(), MeasureSpec.EXACTLY));
        }
    }

    /**
     * Fed by SilderListView with the touches over this row. Returns true while the row is dragged.
     */
    boolean onSlide(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downScrollX = getScrollX();
                return false;
            case MotionEvent.ACTION_MOVE:
                int x = downScrollX + (int) (downX - event.getX());
                scrollTo(Math.max(0, Math.min(x, holderWidth())), 0);
                return getScrollX() != downScrollX;
            default:
                boolean moved = getScrollX() != downScrollX;
                scrollTo(getScrollX() * 2 > holderWidth() ? holderWidth() : 0, 0);
                return moved;
        }
    }

    /**
     * 收起: hides the holder again.
     */
    public void shrink() {
        scrollTo(0, 0);
    }
}
