/*
 * Carries the state of a zoom transition in package-visible fields: a Transform of scale plus
 * position and size, a background alpha, a state value and a listener told when the transform
 * completes. This class itself adds no drawing or animation logic.
 */
package cn.velletro.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Image view of a zoom transition; holds the state that SmoothImageAnimatorUpdater and
 * SmoothImageAnimationEndListener update.
 */
public class SmoothImageView extends ImageView {
    Transform transform = new Transform();
    int backgroundAlpha;
    int state;
    TransformListener transformListener;

    public SmoothImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    static class Transform {
        float scale;
        final LocationSizeF rect = new LocationSizeF();
    }

    static class LocationSizeF {
        float left;
        float top;
        float width;
        float height;
    }

    public interface TransformListener {
        void onTransformComplete(int mode);
    }
}
