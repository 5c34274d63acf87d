/*
 * Turns a tap on a reply row into a reply target: it stores the tapped comment author's id and
 * nickname on the activity, puts the name in the input hint and opens the keyboard on the comment
 * box.
 */
package cn.velletro.activity;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;

/**
 * 回复列表的监听器
 */
class ActiveReplyItemClickListener implements AdapterView.OnItemClickListener {

    private final ActiveDetailsActivity activity;

    ActiveReplyItemClickListener(ActiveDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // Row 0 holds no comment and rows sit one ahead of the adapter, so position 3 reads item
        // 2; positions at or beyond getCount() + 1 are ignored.
        if (position <= 0 || position - 1 >= activity.commentAdapter.getCount()) {
            return;
        }
        String name = activity.commentAdapter.getItem(position - 1).getUserNick();
        activity.commentEdit.setHint("回复 " + name + "：");
        activity.replyId = activity.commentAdapter.getItem(position - 1).getUserId();
        activity.replyName = name;
        InputMethodManager imm = (InputMethodManager) activity
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // Focus moves to the comment box first so the soft keyboard opens on it.
        activity.commentEdit.requestFocus();
        imm.showSoftInput(activity.commentEdit, 0);
    }

}
