/*
 * Closes the comment screen when the attached view is clicked, by calling finish on the held
 * activity.
 */
package cn.velletro.activity;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final IndentCommentActivity activity;

    BackClickListener(IndentCommentActivity indentCommentActivity) {
        activity = indentCommentActivity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
