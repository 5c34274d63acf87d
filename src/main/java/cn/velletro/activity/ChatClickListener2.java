/*
 * Opens a private chat with the order's peer when clicked; peerId is read at click time and turned
 * into a string by concatenation.
 */
package cn.velletro.activity;

import android.view.View;

import io.rong.imkit.RongIM;

class ChatClickListener2 implements View.OnClickListener {
    final IndentDetailActivity activity;

    ChatClickListener2(IndentDetailActivity indentDetailActivity) {
        activity = indentDetailActivity;
    }

    @Override
    public void onClick(View v) {
        RongIM.getInstance().startPrivateChat(activity, "" + activity.peerId, activity.peerNick);
    }
}
