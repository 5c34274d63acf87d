/*
 * Opens the comment input with an empty reply name and id -1, unlike item clicks, which pass a
 * commenter's name and id.
 */
package cn.velletro.activity;

import android.view.View;

class CompositionCommentAllClickListener implements View.OnClickListener{
    final CompositionDetailsActivity activity;

    CompositionCommentAllClickListener(CompositionDetailsActivity activity){this.activity = activity;}
    @Override
    public void onClick(View v) {
        activity.showCommentInput("", -1);
    }
}
