package cn.velletro.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

/**
 * ListView whose SliderView rows can be dragged open; opening another row closes the last one.
 */
public class SilderListView extends ListView {
    private SliderView touched;
    private SliderView opened;

    public SilderListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View row = getChildAt(pointToPosition((int) event.getX(), (int) event.getY()) - getFirstVisiblePosition());
            touched = row instanceof SliderView ? (SliderView) row : null;
            if (opened != null && opened != touched) {
                opened.shrink();
            }
            opened = touched;
        }
        if (touched != null && touched.onSlide(event)) {
            // A drag is not a click or a scroll of the list.
            MotionEvent cancel = MotionEvent.obtain(event);
            cancel.setAction(MotionEvent.ACTION_CANCEL);
            super.onTouchEvent(cancel);
            cancel.recycle();
            return true;
        }
        return super.onTouchEvent(event);
    }
}
