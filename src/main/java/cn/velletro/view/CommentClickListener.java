package cn.velletro.view;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

/**
 * Opens a dialog to type a comment; its confirm button (CommentDialogConfirmListener) hands the text
 * to the listener and closes the popup this click came from.
 */
class CommentClickListener implements View.OnClickListener {
    final Context activity;
    final PopupWindow popup;
    final OnCommentListener listener;

    CommentClickListener(Context activity, PopupWindow popup, OnCommentListener listener) {
        this.activity = activity;
        this.popup = popup;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        EditText input = new EditText(activity);
        new AlertDialog.Builder(activity).setView(input)
                .setPositiveButton("确定", new CommentDialogConfirmListener(this, input)).show();
    }

    interface OnCommentListener {
        void onCommentCick(String content);
    }
}
