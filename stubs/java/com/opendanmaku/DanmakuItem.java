// Stand-in for OpenDanmaku (not served): one line of text that scrolls right to left across a DanmakuView.
package com.opendanmaku;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

public class DanmakuItem {

    final CharSequence text;
    final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    final float speed;
    float x;
    float y;

    /** colorRes is a colour resource, textSizeDp the text size; factor scales size and speed. The view starts each
     *  item at its right edge, which is what callers pass as startX. */
    public DanmakuItem(Context context, CharSequence text, int startX, int colorRes, int textSizeDp, float factor) {
        this.text = text;
        paint.setColor(context.getResources().getColor(colorRes));
        paint.setTextSize(textSizeDp * factor * context.getResources().getDisplayMetrics().scaledDensity);
        speed = 3 * factor * context.getResources().getDisplayMetrics().density;
    }

    float width() {
        return paint.measureText(text, 0, text.length());
    }

    /** Moves one frame; false once the text has left the view. */
    boolean step(Canvas canvas) {
        canvas.drawText(text, 0, text.length(), x, y, paint);
        x -= speed;
        return x + width() > 0;
    }
}
