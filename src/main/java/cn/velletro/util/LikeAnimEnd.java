/*
 * A Runnable that removes a view from the given ViewGroup and then calls onEnd if a callback was
 * given. The removal comes first, so the callback runs after the view is already gone.
 */
package cn.velletro.util;

import android.view.View;
import android.view.ViewGroup;

import cn.velletro.event.EndCallback;

class LikeAnimEnd implements Runnable {
    private final ViewGroup root;
    private final View view;
    private final EndCallback callback;

    LikeAnimEnd(ViewGroup root, View view, EndCallback callback) {
        this.root = root;
        this.view = view;
        this.callback = callback;
    }

    @Override
    public void run() {
        root.removeView(view);
        if (callback != null) {
            callback.onEnd();
        }
    }
}
