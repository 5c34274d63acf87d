/*
 * Confirms a comment dialog. When the input passes the check, the text goes to the host's listener
 * and the host's popup is dismissed; otherwise a toast asks for valid content and the popup stays
 * open.
 */
package cn.velletro.view;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

import cn.velletro.util.CommonUtil;

class CommentDialogConfirmListener implements DialogInterface.OnClickListener {
    CommentDialogConfirmListener(CommentClickListener host, EditText input) {
        this.host = host;
        this.input = input;
    }

    final CommentClickListener host;
    final EditText input;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Proceeds only when CommonUtil.checkIsNull returns false for the input field.
        if (!CommonUtil.checkIsNull(input)) {

            // The listener is optional. With none set, the popup is still dismissed.
            if (host.listener != null) {

                host.listener.onCommentCick(input.getText().toString());
            }

            host.popup.dismiss();
            host.popup.dismiss();
        } else {
            Toast.makeText(host.activity, "请输入正确内容", Toast.LENGTH_LONG).show();
        }
    }

}
