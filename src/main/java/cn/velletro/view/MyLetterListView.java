/*
 * Draws 31 entries evenly down its height: four section titles from string resources, then A to Z,
 * then #. A touch maps its y position to an entry, and the listener is told only when that entry
 * differs from the last one reported. Lifting or cancelling the touch clears the choice, so the
 * next touch reports its entry again.
 */
package cn.velletro.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import cn.velletro.R;

/**
 * 城市列表右侧的字母索引条: the section titles of GetLocActivity (location, recent, hot, all),
 * then A to Z and #. Touching or sliding over an entry reports it once per change.
 */
public class MyLetterListView extends View {
    /**
     * The array holds 4 titles, 26 letters and # for 31 entries.
     */
    private final String[] letters = new String[31];
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnLetterChangedListener listener;
    private int chosen = -1;

    public MyLetterListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int[] sections = {R.string.location, R.string.lately, R.string.hot, R.string.all};
        for (int i = 0; i < sections.length; i++) {
            letters[i] = context.getString(sections[i]);
        }
        for (int i = 0; i < 26; i++) {
            letters[4 + i] = String.valueOf((char) ('A' + i));
        }
        letters[30] = "#";
        paint.setColor(Color.DKGRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(11 * getResources().getDisplayMetrics().density);
    }

    public void setOnTouchingLetterChangedListener(OnLetterChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Each baseline sits a quarter row above the bottom of its row; a height of 620 gives 20
        // px rows, so the first entry's baseline is at 15.
        float itemHeight = getHeight() / (float) letters.length;
        for (int i = 0; i < letters.length; i++) {
            canvas.drawText(letters[i], getWidth() / 2f, itemHeight * (i + 1) - itemHeight / 4, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            chosen = -1;
            return true;
        }
        // For example, y 310 on a 620 px view gives 310 / 620 × 31 = 15.5, truncated to 15, which
        // is L.
        int index = (int) (event.getY() / getHeight() * letters.length);
        // The index is clamped because a finger sliding above or below the bar reports y values
        // outside the view.
        index = Math.max(0, Math.min(index, letters.length - 1));
        if (index != chosen) {
            chosen = index;
            if (listener != null) {
                listener.onTouchingLetterChanged(letters[index]);
            }
        }
        return true;
    }

    public interface OnLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }
}
