/*
 * Debounced click handler for PublishGifActivity's back button that calls activity.back(). The
 * DebouncingOnClickListener base drops repeat clicks that arrive in quick succession.
 */
package cn.velletro.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener2 extends DebouncingOnClickListener {
    final PublishGifActivity$$ViewBinder binder;
    final PublishGifActivity activity;

    BackClickListener2(PublishGifActivity$$ViewBinder binder, PublishGifActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.back();
    }
}
