package cn.velletro.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

/**
 * Rebound scroll view; holds the state that ScrollHandler steps back to 0.
 */
public class CustomerScrollView extends ScrollView {
    View contentView;
    int savedScrollY;
    int returnStep;
    boolean isReturning;

    public CustomerScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
