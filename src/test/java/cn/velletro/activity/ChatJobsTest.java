/*
 * Drives the IM parts of the app through Robolectric: a logged-in home, the message tab with its
 * conversation list and pushed dynamics, chat screens opened by intent, group settings, and the
 * profile providers and tap listener the app hands to RongIM. connected() must run before any test
 * that reads the kit's behavior listener or providers, because it clears the listener and then
 * waits for the app to set it again. kit() reads those registrations through reflection on
 * RongIM's static fields, so a renamed library field breaks these tests at lookup time.
 */
package cn.velletro.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import cn.velletro.R;
import cn.velletro.util.PreferenceUtils;

import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;

import io.rong.imkit.RongIM;
import io.rong.imkit.fragment.ConversationListFragment;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.LocationMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** P1–P4: the message tab, chat screens, starting a chat, IM profile data and message taps. */
@RunWith(RobolectricTestRunner.class)
public class ChatJobsTest extends ServerTestBase {

    /**
     * Set by connected(). It stays null in tests that never call connected(), such as the group
     * settings test.
     */
    HomePageActivity home;

    /** Home of a logged-in user whose IM connection has come up. */
    void connected() throws Exception {
        loginAs("demo-token-10001");
        // A second token, for the IM connection, stored under its own preference key rytoken, next
        // to the login token.
        PreferenceUtils.setStringSharedPerference(app, "rytoken", "demo-rytoken-10001");
        // Clearing the listener first means the wait below only passes once something sets it
        // again after this point.
        RongIM.setConversationBehaviorListener(null);
        home = start(HomePageActivity.class, new Intent(app, HomePageActivity.class));
        waitFor(() -> kit("behaviorListener") != null);
    }

    /** What the app registered with the IM kit. */
    @SuppressWarnings("unchecked")
    static <T> T kit(String name) throws Exception {
        // An unknown name throws NoSuchFieldException, which the throws clause turns into a test
        // failure. setAccessible lets a private field be read, and get(null) works only because
        // the field is static.
        Field field = RongIM.class.getDeclaredField(name);
        field.setAccessible(true);
        // Unchecked cast: a wrong T shows up only as a ClassCastException where the caller uses
        // the value.
        return (T) field.get(null);
    }

    /** The chat screen the IM kit opens for intent, found by the app's manifest. */
    ChatActivity chat(Intent intent) {
        // resolveActivity returns null when no manifest entry matches the intent, so that case
        // fails here with a NullPointerException instead of starting some other screen.
        assertEquals(ChatActivity.class.getName(), intent.resolveActivity(app.getPackageManager()).getClassName());
        return start(ChatActivity.class, intent);
    }

    static View titleRightImage(ChatActivity chat) {
        // Index 2 of the title bar's children is taken as the right-hand image. Index 1 holds the
        // title text, as the customer-service test reads it.
        return ((ViewGroup) chat.findViewById(R.id.title)).getChildAt(2);
    }

    @Test
    public void messageTabHoldsConversationsAndDeletesAPushedDynamic() throws Exception {
        connected();
        UMessage message = new UMessage();
        message.title = "漫展开票啦";
        message.text = "本周六杭州漫展门票开售";
        // Handing a notification straight to the registered handler gives the dynamics list the
        // row that is deleted further down.
        PushAgent.getInstance(app).getMessageHandler().dealWithNotificationMessage(app, message);
        click(home, R.id.message);
        // Idling the main looper runs work posted to the main thread, such as the pending fragment
        // transaction from the tab click, so the conversation list fragment is attached before the
        // next assertion.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.rong_content) instanceof ConversationListFragment);
        // Index 3 of the manager's fragment list is taken as the message tab. This relies on the
        // order in which the home adds its tab fragments.
        Fragment messages = home.getSupportFragmentManager().getFragments().get(3);
        // Tapping the dynamics title hides the conversation list (rong_content) and shows the
        // dynamics list in its place.
        messages.getView().findViewById(R.id.lin_dongtai_title).performClick();
        ListView list = (ListView) messages.getView().findViewById(R.id.listview);
        assertEquals(View.GONE, messages.getView().findViewById(R.id.rong_content).getVisibility());
        // performItemClick with a freshly built row at position 0 fires the list's item listener.
        // Here that listener opens a menu whose first entry is 删除. Choosing it empties the adapter
        // and reveals the empty-state view.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("删除", shadowOf(menu).getItems()[0].toString());
        shadowOf(menu).clickOnItem(0);
        assertEquals(0, list.getAdapter().getCount());
        assertEquals(View.VISIBLE, messages.getView().findViewById(R.id.view_msg_empty).getVisibility());
    }

    @Test
    public void messageTabShowsTheConversationsWithoutTheEmptyDynamicsNote() throws Exception {
        connected();
        click(home, R.id.message);
        shadowOf(Looper.getMainLooper()).idle();
        View messages = home.getSupportFragmentManager().getFragments().get(3).getView();
        assertEquals(View.VISIBLE, messages.findViewById(R.id.rong_content).getVisibility());
        assertEquals(View.GONE, messages.findViewById(R.id.view_msg_empty).getVisibility());
    }

    @Test
    public void customerServiceChatOpensFromMeAndItsTitleButtonOpensTheProfile() throws Exception {
        connected();
        click(home, R.id.me);
        // Index 4 is the Me tab; its online-service row starts the chat.
        home.getSupportFragmentManager().getFragments().get(4).getView().findViewById(R.id.lin_zaixiankefu).performClick();
        ChatActivity chat = chat(next(home));
        assertEquals("官方客服", ((TextView) ((ViewGroup) chat.findViewById(R.id.title)).getChildAt(1)).getText().toString());
        assertEquals(Conversation.ConversationType.PRIVATE, chat.conversationType);
        titleRightImage(chat).performClick();
        Intent person = next(chat);
        assertEquals(PersonPageActivity.class.getName(), person.getComponent().getClassName());
        // -1 as the default makes a missing userId extra fail the comparison instead of matching
        // by accident.
        assertEquals(2L, person.getLongExtra("userId", -1));
    }

    /**
     * Callback for client calls whose outcome the group test doesn't check; both paths do nothing.
     */
    private static final RongIMClient.OperationCallback IGNORE = new RongIMClient.OperationCallback() {
        @Override
        public void onSuccess() {
        }

        @Override
        public void onError(RongIMClient.ErrorCode errorCode) {
        }
    };

    @Test
    public void groupChatSettingsQuitTheGroupOnlyWhenJoined() throws Exception {
        // Starting from a not-joined state makes the first exit attempt below the refused case.
        RongIMClient.getInstance().quitGroup("301", IGNORE); // the in-memory client outlives a test
        shadowOf(Looper.getMainLooper()).idle();
        ChatActivity chat = chat(new Intent(Intent.ACTION_VIEW,
                Uri.parse("rong://cn.velletro/conversation/group?targetId=301&title=漫展交流群")).setPackage("cn.velletro"));
        titleRightImage(chat).performClick();
        Intent settingsIntent = next(chat);
        assertEquals(ConverSettingActivity.class.getName(), settingsIntent.resolveActivity(app.getPackageManager()).getClassName());
        ConverSettingActivity settings = start(ConverSettingActivity.class, settingsIntent);
        click(settings, R.id.btn_exit_group);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("是否确认退出，操作不可逆。", shadowOf(confirm).getMessage().toString());
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // While the user is not a member, confirming the exit leaves the settings screen open.
        assertFalse(settings.isFinishing());

        // After joining, the same confirmation finishes the screen, so the exit takes effect only
        // for a member.
        RongIMClient.getInstance().joinGroup("301", "漫展交流群", IGNORE);
        click(settings, R.id.btn_exit_group);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(settings.isFinishing());
    }

    @Test
    public void imProfilesComeFromTheServerAndMessageTapsOpenTheirTargets() throws Exception {
        connected();
        // The provider is asked for the prefixed IM id rongcloud10002. Its server request uses the
        // numeric part, /V1/friend/10002, with the login token as authorization.
        UserInfo user = ChatJobsTest.<RongIM.UserInfoProvider>kit("userInfoProvider").getUserInfo("rongcloud10002");
        assertEquals("rongcloud10002", user.getUserId());
        assertEquals("demo-token-10001", request("/V1/friend/10002").authorization);
        // Group ids map to /V1/chat/{id} in the same way, here /V1/chat/301, with the same token.
        Group group = ChatJobsTest.<RongIM.GroupInfoProvider>kit("groupInfoProvider").getGroupInfo("301");
        assertEquals("漫展交流群", group.getName());
        assertEquals("demo-token-10001", request("/V1/chat/301").authorization);

        RongIM.ConversationBehaviorListener taps = kit("behaviorListener");
        // A portrait tap opens the person page with the prefix stripped, so the userId extra is
        // 10002.
        taps.onUserPortraitClick(home, Conversation.ConversationType.PRIVATE, user);
        assertEquals(10002L, next(home).getLongExtra("userId", -1));
        Message located = Message.obtain("rongcloud10002", Conversation.ConversationType.PRIVATE,
                LocationMessage.obtain(30.25, 120.125, "西湖", null));
        // A location message tap opens a geo: URI built from the message's latitude and longitude,
        // here geo:30.25,120.125.
        taps.onMessageClick(home, null, located);
        assertEquals(Uri.parse("geo:30.25,120.125"), next(home).getData());
        // Long-press returns true, consuming the event, when the sender is rongcloud10002. It
        // returns false for rongcloud10001, the id matching the logged-in 10001 user.
        located.setSenderUserId("rongcloud10002");
        assertTrue(taps.onMessageLongClick(home, null, located));
        located.setSenderUserId("rongcloud10001");
        assertFalse(taps.onMessageLongClick(home, null, located));
    }
}
