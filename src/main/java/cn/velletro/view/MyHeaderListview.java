/*
 * A plain ListView subclass that only passes its layout attributes to the superclass.
 */
package cn.velletro.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class MyHeaderListview extends ListView {

    public MyHeaderListview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
