/*
 * Drives two custom input views directly, without an activity. NumberCodeView takes typed digits
 * and reports the code through both of its listener types. MyLetterListView maps touch positions
 * to index entries. reported collects every callback in order.
 */
package cn.velletro.view;

import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.velletro.R;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class InputViewsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<String> reported = new ArrayList<>();

    @Test
    public void payPasswordPadReportsTheCodeOnceAllSixDigitsAreIn() {
        NumberCodeView pad = new NumberCodeView(context, null);
        // Both listener types are set on the same pad, and both fire once for one complete code.
        pad.setNumberCodeCallback(new NumberCodeView.OnCodeResultListener() {
            @Override
            public void onResult(String code) {
                reported.add(code);
            }
        });
        pad.setNumberCodeCallback(new NumberCodeView.NumberCodeCallback() {
            @Override
            public void onResult(String input, int result) {
                if (result > 0) {
                    reported.add("done:" + input);
                }
            }
        });
        // The test uses the child at index CODE_LENGTH as the pad's text input.
        EditText input = (EditText) pad.getChildAt(NumberCodeView.CODE_LENGTH);
        input.setText("12345");
        // Five digits are one short of a full code, so nothing is reported yet.
        assertEquals(0, reported.size());
        input.append("67");
        // Appending "67" makes seven characters, but only "123456", the first six, is reported,
        // NumberCodeCallback before OnCodeResultListener.
        assertEquals(Arrays.asList("done:123456", "123456"), reported);
        // restoreViews also empties the input, ready for a new code.
        pad.restoreViews();
        assertEquals("", input.getText().toString());
    }

    @Test
    public void letterBarReportsTheEntryUnderTheFingerOncePerChange() {
        MyLetterListView bar = new MyLetterListView(context, null);
        // Lays the bar out 310 px tall so touch positions map to entries without a real layout
        // pass.
        bar.layout(0, 0, 30, 310);
        bar.setOnTouchingLetterChangedListener(new MyLetterListView.OnLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                reported.add(s);
            }
        });
        touch(bar, MotionEvent.ACTION_DOWN, 5);
        touch(bar, MotionEvent.ACTION_MOVE, 45);
        // y 45 and 48 fall on the same entry, so "A" is reported once.
        touch(bar, MotionEvent.ACTION_MOVE, 48);
        // y 500 lies below the bar, and the last entry, "#", is reported.
        touch(bar, MotionEvent.ACTION_MOVE, 500);
        assertEquals(Arrays.asList(context.getString(R.string.location), "A", "#"), reported);
    }

    private static void touch(MyLetterListView bar, int action, float y) {
        long now = SystemClock.uptimeMillis();
        // The touch is at x 10, inside the 30 px width, with no meta state.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 10, y, 0));
    }
}
