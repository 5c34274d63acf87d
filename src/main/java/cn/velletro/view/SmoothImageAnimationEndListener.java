/*
 * Reacts when a SmoothImageView transform animation ends. For target state 1 it resets the view's
 * state to 0, and for every state it reports the target to transformListener if one is set.
 */
package cn.velletro.view;

import android.animation.Animator;

class SmoothImageAnimationEndListener implements Animator.AnimatorListener {
    /**
     * The state the finished animation was moving toward, passed on unchanged to the listener.
     */
    final int targetState;

    SmoothImageAnimationEndListener(SmoothImageView smoothImageView, int state) {
        this.view = smoothImageView;
        this.targetState = state;
    }

    final SmoothImageView view;

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animator) {
        if (targetState == 1) {
            view.state = 0;
        }
        if (view.transformListener != null) {
            view.transformListener.onTransformComplete(targetState);
        }

    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }
}
