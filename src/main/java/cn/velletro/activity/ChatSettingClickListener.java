/*
 * Opens the settings target for the current chat: a private chat opens the other user's profile,
 * and any other type sends a VIEW intent for a conversationSetting URI built from the launch data.
 */
package cn.velletro.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import io.rong.imlib.model.Conversation;

import java.util.Locale;

class ChatSettingClickListener implements View.OnClickListener {
    final ChatActivity activity;

    ChatSettingClickListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.conversationType == Conversation.ConversationType.PRIVATE) {
            Intent intent = new Intent(activity, PersonPageActivity.class);
            // Stripping the text rongcloud must leave a number, e.g. rongcloud42 gives userId 42;
            // any other text throws NumberFormatException.
            intent.putExtra("userId", Long.valueOf(activity.targetId.replace("rongcloud", "")).longValue());
            activity.startActivity(intent);
        } else {
            // The launch URI's last segment, upper-cased in Locale.US, must be a ConversationType
            // name, or valueOf throws.
            Uri uri = Uri.parse("demo://" + activity.getApplicationInfo().packageName).buildUpon()
                    .appendPath("conversationSetting")
                    .appendPath(Conversation.ConversationType.valueOf(activity.intent.getData().getLastPathSegment().toUpperCase(Locale.US)).getName())
                    .appendQueryParameter("targetId", activity.intent.getData().getQueryParameter("targetId")).build();
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(uri);
            activity.startActivity(intent);
        }
    }
}
