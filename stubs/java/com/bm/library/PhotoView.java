// Stand-in for PhotoView (not served): an ImageView that, once enabled, zooms with a pinch (1x to 4x).
package com.bm.library;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

public class PhotoView extends ImageView {

    private ScaleGestureDetector detector;
    private float scale = 1f;

    public PhotoView(Context context) {
        super(context);
    }

    /**
     * Only pinch-zooms, by scaling the whole view; the library's PhotoView also pans and
     * double-tap zooms.
     */
    public void enable() {
        detector = new ScaleGestureDetector(getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                scale = Math.max(1f, Math.min(4f, scale * d.getScaleFactor()));
                setScaleX(scale);
                setScaleY(scale);
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean zooming = detector != null && detector.onTouchEvent(event);
        return super.onTouchEvent(event) || zooming;
    }
}
