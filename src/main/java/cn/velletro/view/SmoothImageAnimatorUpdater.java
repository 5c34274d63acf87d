/*
 * Copies each frame's animated values (scale, rect left, top, width, height and background alpha)
 * into the SmoothImageView, then redraws the view and the activity's window.
 */
package cn.velletro.view;

import android.animation.ValueAnimator;
import android.app.Activity;

class SmoothImageAnimatorUpdater implements ValueAnimator.AnimatorUpdateListener {
    SmoothImageAnimatorUpdater(SmoothImageView smoothImageView) {
        this.view = smoothImageView;
    }

    final SmoothImageView view;

    @Override
    public synchronized void onAnimationUpdate(ValueAnimator animation) {
        // The animator must supply all six names, with "alpha" as an Integer and the rest as
        // Float. A missing name returns null and the cast throws.
        view.transform.scale = (float) animation.getAnimatedValue("scale");
        view.transform.rect.left = (float) animation.getAnimatedValue("left");
        view.transform.rect.top = (float) animation.getAnimatedValue("top");
        view.transform.rect.width = (float) animation.getAnimatedValue("width");
        view.transform.rect.height = (float) animation.getAnimatedValue("height");
        view.backgroundAlpha = (int) animation.getAnimatedValue("alpha");
        // After this view, the activity's decor view is also invalidated; that cast requires the
        // view's context to be an Activity.
        view.invalidate();
        ((Activity) view.getContext()).getWindow().getDecorView().invalidate();
    }
}
