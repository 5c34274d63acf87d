/*
 * Opens the reply input aimed at the author of a tapped comment.
 */
package cn.velletro.activity;

import android.view.View;
import android.widget.AdapterView;

import cn.velletro.util.Logger;

class CommentItemClickListener implements AdapterView.OnItemClickListener {
    private final GifDetailsActivity activity;

    CommentItemClickListener(GifDetailsActivity gifDetailsActivity) {
        activity = gifDetailsActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Logger.e(position);
        // Any reply area that is already open is hidden first, so it is replaced rather than
        // stacked.
        if (activity.commentLayout.getVisibility() == View.VISIBLE) {
            activity.hideReplyInput();
        }
        //当评论条目被点击，显示出底部的回复区域
        if (position > 0) {
            // Row 0 does nothing and the other rows read item position - 1, so row 3 maps to
            // adapter item 2. The author id goes through a string to reach an int.
            activity.showReplyInput(activity.commentAdapter.getItem(position - 1).getUserNick(), Integer.parseInt("" + activity.commentAdapter.getItem(position - 1).getUserId()));
        }
    }
}
