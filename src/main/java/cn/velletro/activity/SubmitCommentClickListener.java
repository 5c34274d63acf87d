/*
 * Posts the text in the GIF detail comment box, then hides the reply area and clears the box.
 */
package cn.velletro.activity;

import android.view.View;
import android.widget.Toast;

import cn.velletro.util.CommonUtil;

class SubmitCommentClickListener implements View.OnClickListener {
    private final GifDetailsActivity activity;

    SubmitCommentClickListener(GifDetailsActivity gifDetailsActivity) {
        activity = gifDetailsActivity;
    }

    @Override
    public void onClick(final View v) {
        // When CommonUtil.checkIsNull reports the box as empty, a toast is shown instead.
        if (!CommonUtil.checkIsNull(activity.commentEdit)) {
            // The text is kept in lastComment before the box is cleared below.
            activity.lastComment = activity.commentEdit.getText().toString();
            // The reply target comes from view tags: the edit box holds an Integer and the send
            // button a String. A tag of any other type throws ClassCastException.
            activity.sendComment(activity.lastComment, (Integer) activity.commentEdit.getTag(),
                    (String) activity.sendButton.getTag());
            //发表评论后底部回复区域回隐藏
            activity.hideReplyInput();
            activity.commentEdit.setText("");
        } else {
            Toast.makeText(activity, "请输入正确内容", Toast.LENGTH_LONG).show();
        }
    }
}
