/*
 * A FrameLayout subclass that has only the layout constructor and adds no behaviour.
 */
package cn.velletro.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NineGridLayout extends FrameLayout {

    public NineGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
