/*
 * Cancels a pending reply on ActiveDetailsActivity: it resets the reply target and name, empties
 * the comment box and puts back its default hint.
 */
package cn.velletro.activity;

import android.view.View;

class ClearReplyClickListener implements View.OnClickListener {

    final ActiveDetailsActivity activity;

    ClearReplyClickListener(ActiveDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.replyId = -1L;
        activity.replyName = "";
        activity.commentEdit.setText("");
        activity.commentEdit.setHint("留言卖个萌吧");
    }
}
