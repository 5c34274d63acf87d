/*
 * Opens the video screen's reply input with an empty nickname and -1 as the user ID. Tapping a
 * comment row passes that comment author's nickname and ID instead.
 */
package cn.velletro.activity;

import android.view.View;

class ReplyClickListener2 implements View.OnClickListener {
    private final VideoDetailsActivity activity;

    ReplyClickListener2(VideoDetailsActivity videoDetailsActivity) {
        this.activity = videoDetailsActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.showReplyInput("", -1);
    }
}
