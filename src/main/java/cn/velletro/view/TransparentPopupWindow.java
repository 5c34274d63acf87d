/*
 * PopupWindow set up the same way by both constructors: a ColorDrawable background, touches
 * outside the window enabled, and focus. The one-argument form passes null attributes.
 */
package cn.velletro.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.widget.PopupWindow;

public class TransparentPopupWindow extends PopupWindow {

    public TransparentPopupWindow(Context context) {
        this(context, null);
    }

    public TransparentPopupWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupPopupStyle();

    }

    private void setupPopupStyle(){
        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#80000000")));
        // With outside touches enabled and focus set, a touch outside the window dismisses it.
        setOutsideTouchable(true);
        setFocusable(true);
    }
}
