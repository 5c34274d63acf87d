/*
 * Both public methods build a floating label through start. start adds a red 18sp TextView to the
 * activity's decor view at the given margins. It then animates the label upward by 80dp while
 * fading it out over 800 ms. At the end it hands the root, the view and the callback to
 * LikeAnimEnd.
 */
package cn.velletro.util;

import android.app.Activity;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.velletro.event.EndCallback;

/**
 * 点赞/奖励动画：一段文字在界面上升并淡出，结束后调用 callback（可为null）。
 */
public class AnimationUtils2 {

    // 获得星星的动画，type 为获得的星星数
    public static void startLikeAnim(Activity activity, int type, EndCallback callback) {
        ViewGroup root = (ViewGroup) activity.getWindow().getDecorView();
        // Places the label's top-left corner at the decor view's centre, so the text sits below
        // and right of true centre; before layout, width and height are 0.
        start(activity, "星星 +" + type, root.getWidth() / 2, root.getHeight() / 2, callback);
    }

    // 在屏幕位置 (x, y) 的点赞动画
    public static void startLikeAnim(Activity activity, int x, int y, EndCallback callback) {
        start(activity, "+1", x, y, callback);
    }

    private static void start(Activity activity, String text, int x, int y, EndCallback callback) {
        ViewGroup root = (ViewGroup) activity.getWindow().getDecorView();
        TextView view = new TextView(activity);
        view.setText(text);
        view.setTextColor(Color.RED);
        view.setTextSize(18);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = x;
        params.topMargin = y;
        root.addView(view, params);
        // The translation is negative, so the label moves up: at density 2, dip2px gives 160, so
        // the label moves to -160 px.
        view.animate().translationY(-DensityUtil.dip2px(activity, 80)).alpha(0).setDuration(800)
                .withEndAction(new LikeAnimEnd(root, view, callback));
    }
}
