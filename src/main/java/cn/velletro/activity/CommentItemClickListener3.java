/*
 * Turns a tap on a comment row into a reply prompt addressed to that comment's author. It first
 * closes the comment input if that input is visible.
 */
package cn.velletro.activity;

import android.view.View;
import android.widget.AdapterView;

import cn.velletro.util.Logger;

class CommentItemClickListener3 implements AdapterView.OnItemClickListener {
    private final VideoDetailsActivity activity;

    CommentItemClickListener3(VideoDetailsActivity videoDetailsActivity) {
        this.activity = videoDetailsActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Logger.e(position);
        if (this.activity.commentLayout.getVisibility() == 0) {
            this.activity.hideCommentInput();
        }
        // Position 0 is ignored, and each other row maps to adapter item position - 1, so tapping
        // position 3 replies to item 2. The user ID goes through its string form into an int, so a
        // value outside int range makes parseInt throw.
        if (position > 0) {
            this.activity.showReplyInput(this.activity.commentAdapter.getItem(position - 1).getUserNick(), Integer.parseInt(this.activity.commentAdapter.getItem(position - 1).getUserId() + ""));
        }
    }
}
