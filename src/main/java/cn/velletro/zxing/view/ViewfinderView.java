/*
 * Draws the scanner overlay around the framing rectangle that CameraManager reports. Four
 * translucent black fills cover the view outside the frame. Then a thin green line is drawn across
 * the frame's vertical middle, and a green outline around the frame. drawViewfinder only requests
 * a redraw through invalidate.
 */
package cn.velletro.zxing.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import cn.velletro.zxing.camera.CameraManager;

/**
 * 取景框：框外半透明遮罩，框线和中间的扫描线。
 */
public final class ViewfinderView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void drawViewfinder() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Without a CameraManager instance nothing is drawn, so the view stays blank.
        if (CameraManager.get() == null) {
            return;
        }
        Rect frame = CameraManager.get().getFramingRect();
        int width = getWidth();
        int height = getHeight();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0x60000000);
        // The top and bottom fills span the full width, and the side fills cover only the frame's
        // rows, so the four pieces do not overlap.
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, paint);
        canvas.drawRect(0, frame.bottom, width, height, paint);
        paint.setColor(Color.GREEN);
        // The line is inset 4 pixels from each side and is 2 pixels tall around centerY. For
        // example, a frame with top 100 and bottom 300 gives rows 199 to 201.
        canvas.drawRect(frame.left + 4, frame.centerY() - 1, frame.right - 4, frame.centerY() + 1, paint);
        // The style switches to STROKE only after the fills, so the 4-pixel outline reuses the
        // same green paint.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
        canvas.drawRect(frame, paint);
    }
}
