/*
 * Comment send handler. When CommonUtil.checkIsNull reports the input as empty, it only shows a
 * toast. Otherwise it stores the text as the pending comment, sends it, hides the input and clears
 * the field.
 */
package cn.velletro.activity;

import android.view.View;
import android.widget.Toast;

import cn.velletro.util.CommonUtil;

/**
 * 发送文字评论
 */
class CompositionSendClickListener implements View.OnClickListener {
    final CompositionDetailsActivity owner;

    CompositionSendClickListener(CompositionDetailsActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (CommonUtil.checkIsNull(owner.commentInput)) {
            Toast.makeText(owner, "请输入正确内容", Toast.LENGTH_LONG).show();
        } else {
            owner.pendingComment = owner.commentInput.getText().toString( );
            // The input's tag must hold an Integer and the send button's tag a String, or the
            // casts throw. Both are passed to sendComment with the text.
            owner.sendComment(owner.pendingComment, (Integer) owner.commentInput.getTag( ), (String) owner.commentSendButton.getTag( ));
            owner.hideCommentInput( );
            // Clearing happens only after the text was copied into pendingComment and sent.
            owner.commentInput.setText("");
        }
    }
}
