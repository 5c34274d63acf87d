/*
 * Handles the delete dialog's yes button by calling deleteArticle on the activity, reached through
 * the outer click listener.
 */
package cn.velletro.activity;

import android.content.DialogInterface;

class DeleteConfirmListener implements DialogInterface.OnClickListener {
    final CompositionDeleteClickListener outer;
    DeleteConfirmListener(CompositionDeleteClickListener outer){this.outer = outer;}
    @Override
    public void onClick(DialogInterface dialog, int which) {
        outer.activity.deleteArticle();
    }
}
