/*
 * Click handler for the comment send button in VideoDetailsActivity. Valid text is submitted along
 * with the tags stored on the input and the button, then the input is hidden and cleared;
 * otherwise a toast asks for proper content.
 */
package cn.velletro.activity;

import android.view.View;
import android.widget.Toast;

import cn.velletro.util.CommonUtil;

class CommentSubmitClickListener implements View.OnClickListener {

    final VideoDetailsActivity activity;

    CommentSubmitClickListener(final VideoDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!CommonUtil.checkIsNull(activity.commentInput)) {
            activity.lastComment = activity.commentInput.getText().toString();
            // The input's tag must be an Integer and the button's tag a String, or the casts throw
            // ClassCastException.
            activity.submitComment(activity.lastComment, (Integer) activity.commentInput.getTag(), (String) activity.sendButton.getTag());
            activity.hideCommentInput();
            activity.commentInput.setText("");
        } else {
            Toast.makeText(activity, "请输入正确内容", Toast.LENGTH_LONG).show();
        }
    }
}
