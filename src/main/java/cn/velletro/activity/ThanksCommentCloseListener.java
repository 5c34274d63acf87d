/*
 * Click listener that finishes the thank-you activity it was built with, closing that screen
 * without setting a result.
 */
package cn.velletro.activity;

import android.view.View;

/**
 * "Done" closes the thank-you screen.
 */
class ThanksCommentCloseListener implements View.OnClickListener {
    final ThanksCommentActivity activity;

    ThanksCommentCloseListener(ThanksCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
