/*
 * Converts dp to pixels, reads screen size from the context's display metrics, and resizes a
 * button's bottom drawable.
 */
package cn.velletro.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.RadioButton;

public class DensityUtil {

    public static int dip2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel: 3dp at
        // density 1.5 is 4.5, plus 0.5, giving 5.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    // 把按钮下方的图片缩放到 width x height
    public static void setDrawableBottom(RadioButton button, int width, int height) {
        Drawable[] drawables = button.getCompoundDrawables();
        // Index 3 is the bottom slot in the left, top, right, bottom order of
        // getCompoundDrawables.
        Drawable bottom = drawables[3];
        if (bottom != null) {
            bottom.setBounds(0, 0, width, height);
            // setCompoundDrawables uses the bounds as set, so the new size takes effect; with no
            // bottom drawable, nothing changes.
            button.setCompoundDrawables(drawables[0], drawables[1], drawables[2], bottom);
        }
    }
}
