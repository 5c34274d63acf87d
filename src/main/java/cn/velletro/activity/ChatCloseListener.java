/*
 * Click listener that finishes the held chat activity whenever the view it is set on is clicked.
 */
package cn.velletro.activity;

import android.view.View;

class ChatCloseListener implements View.OnClickListener {
    final ChatActivity activity;

    ChatCloseListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
