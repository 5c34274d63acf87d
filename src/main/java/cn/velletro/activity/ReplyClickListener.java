/*
 * Opens the GIF detail reply input with an empty nickname and an id of -1, instead of a comment
 * author's.
 */
package cn.velletro.activity;

import android.view.View;

class ReplyClickListener implements View.OnClickListener {
    private final GifDetailsActivity activity;

    ReplyClickListener(GifDetailsActivity gifDetailsActivity) {
        activity = gifDetailsActivity;
    }

    @Override
    public void onClick(View v) {
        activity.showReplyInput("", -1);
    }
}
