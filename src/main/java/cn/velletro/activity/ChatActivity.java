package cn.velletro.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import cn.velletro.R;
import cn.velletro.view.CustomTitleBar;

import io.rong.imkit.fragment.ConversationFragment;
import io.rong.imlib.model.Conversation;

import java.util.Locale;

public class ChatActivity extends AppCompatActivity {


    Intent intent;
    String targetId;
    private String targetIds, title;
    Conversation.ConversationType conversationType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);


        intent = getIntent();
        parseIntent(intent);
        initTitleBar();

    }

    private void initTitleBar() {
        // Private chats show a default user icon on the right, and every other type shows a
        // settings icon. Both branches use the same visibility flags (0 = View.VISIBLE, 8 =
        // View.GONE).
        CustomTitleBar titleBar=(CustomTitleBar)findViewById(R.id.title);
        if(conversationType== Conversation.ConversationType.PRIVATE){
            titleBar.setViewVisibility(0,0,0,8);
            titleBar.setRightImg(R.mipmap.ic_user_default);
        }else{
            titleBar.setViewVisibility(0,0,0,8);
            titleBar.setRightImg(R.mipmap.set);
        }
        titleBar.setRightImgListener(new ChatSettingClickListener(this));
        titleBar.setBackListener(new ChatCloseListener(this));

        titleBar.setTitleContent(title);
    }

    private void parseIntent(Intent intent) {
        // getData() must be non-null, or this call throws a NullPointerException.
        targetId = intent.getData().getQueryParameter("targetId");
        targetIds = intent.getData().getQueryParameter("targetIds");
        //intent.getData().getQueryParameter("title") : the title for the conversation.
        title = intent.getData().getQueryParameter("title");
        // The last path segment is uppercased to match the enum name, so ".../private" becomes
        // PRIVATE. An unknown name makes valueOf throw IllegalArgumentException.
        conversationType = Conversation.ConversationType.valueOf(intent.getData()
                .getLastPathSegment().toUpperCase(Locale.US));
        loadConversation(conversationType, targetId);
    }

    /**
     * 加载会话页面 ConversationFragment
     * param type 会话类型
     * param id   targetId
     */
    private void loadConversation(Conversation.ConversationType type, String id) {
        ConversationFragment fragment = (ConversationFragment) getSupportFragmentManager().findFragmentById(R.id.conversation);
        Uri uri = Uri.parse("rong://" + getApplicationInfo().packageName).buildUpon()
                .appendPath("conversation").appendPath(type.getName().toLowerCase())
                .appendQueryParameter("targetId", id).build();
        // The fragment must exist in activity_chat under R.id.conversation, otherwise this call
        // throws a NullPointerException.
        fragment.setUri(uri);
    }


}
