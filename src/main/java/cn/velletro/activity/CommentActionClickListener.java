/*
 * Acts on the choice made in a comment's action dialog. Choice 0 gets the input box ready to reply
 * to that comment's author. Choice 1 shows a progress dialog and sends a delete request for the
 * comment. DeleteCommentResponseHandler closes that dialog on both success and failure.
 */
package cn.velletro.activity;

import android.content.DialogInterface;
import android.view.View;

import com.loopj.android.http.RequestParams;

import cn.velletro.util.HttpUtils;

class CommentActionClickListener implements DialogInterface.OnClickListener {

    final CommentItemClickListener2 outer;
    final int position;

    CommentActionClickListener(CommentItemClickListener2 outer, int position) {
        this.outer = outer;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case 0:
                //回复某人
                outer.activity.replyName = outer.activity.listAdapter.getItem(position - 1).getUserNick();
                outer.activity.commentInputLayout.setVisibility(View.VISIBLE);
                outer.activity.commentInput.setHint("回复 " + outer.activity.replyName + "：");
                outer.activity.replyId = outer.activity.listAdapter.getItem(position - 1).getUserId();
                outer.activity.commentInput.requestFocus();
                // Focus is requested first because the soft keyboard opens for the focused comment
                // input.
                outer.activity.inputMethodManager.showSoftInput(outer.activity.commentInput, 0);
                break;
            case 1:
                outer.activity.showProgressDialog(outer.activity, null, "请稍候...");
                long commentId = outer.activity.listAdapter.getItem(position - 1).getCommentId();
                HttpUtils.get("http://api.service.example/V1/deal/serveInfo/deleteComment",
                        new RequestParams("commentId", commentId), new DeleteCommentResponseHandler(this));
                break;
        }
    }
}
