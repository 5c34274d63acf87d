/*
 * Drives the Me tab and the screens its rows open through Robolectric, against the ApiServer that
 * ServerTestBase starts for each test. Each test checks two things: what the screens show, and the
 * last request the server recorded for a path. Most tests begin with meTab, which logs in as user
 * 10001, opens the home screen, switches to the Me tab and keeps the activity in home so that
 * next(home) can collect the intents the tab's rows start. Screens are then built by hand from
 * those intents, and activity results are handed back with receiveResult.
 */
package cn.velletro.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import cn.velletro.R;

import me.iwf.photopicker.PhotoPickerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** O1–O8: the Me tab, the people I follow and my fans, settings. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest extends ServerTestBase {

    /**
     * Set by meTab. It must be assigned before any Me-tab row is clicked, since the tests read the
     * started intents from it.
     */
    HomePageActivity home;

    /** The Me tab of a logged-in user, once its profile has loaded. */
    View meTab() throws Exception {
        loginAs("demo-token-10001");
        home = start(HomePageActivity.class, new Intent(app, HomePageActivity.class));
        click(home, R.id.me);
        // The fifth fragment of the support manager is taken as the Me tab once R.id.me is
        // clicked, so this index depends on the order in which the home screen adds its fragments.
        Fragment me = home.getSupportFragmentManager().getFragments().get(4);
        final View view = me.getView();
        // waitFor idles the main looper every 20 ms for up to 10 s until the name shows. Without
        // it, the assertions that follow would read the layout's defaults instead of the loaded
        // profile.
        waitFor(() -> "小樱".equals(text(view, R.id.fragment_me_user_name)));
        return view;
    }

    /**
     * Casts without a check: the view under id must be a TextView.
     */
    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * Asks the adapter for a fresh row (null convertView) instead of reading the ListView's
     * children, so the row is there even if the list was never laid out.
     */
    static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    @Test
    public void meTabShowsMyProfileSummary() throws Exception {
        View me = meTab();
        assertEquals("Coser", text(me, R.id.fragment_me_role));
        assertEquals("主人，签个名呗", text(me, R.id.tv_me_autograph));
        assertEquals("3", text(me, R.id.startcount));
        assertEquals("5", text(me, R.id.fansCountTv));
        assertEquals("12.5", text(me, R.id.tv_me_cash));
        assertEquals("20", text(me, R.id.tv_me_star_count));
        assertEquals("LV2", text(me, R.id.tv_me_level));
        // request returns the last recorded call to that path, so this checks that the profile
        // fetch carried the token loginAs stored.
        assertEquals("demo-token-10001", request("/V1/profile/newProfile").authorization);
    }

    @Test
    public void editMyNicknameUpdatesTheServerTheStoreAndTheMeTab() throws Exception {
        View me = meTab();
        me.findViewById(R.id.lin_me_bianjiziliao).performClick();
        final UserInfoActivity info = start(UserInfoActivity.class, next(home));
        waitFor(() -> "小樱".equals(text(info.getWindow().getDecorView(), R.id.user_info_name_content)));
        ImageView level = (ImageView) info.findViewById(R.id.user_info_level_content);
        // The level image is compared by the resource id its drawable was created from.
        assertEquals(R.mipmap.level_four, shadowOf(level.getDrawable()).getCreatedFromResId());
        click(info, R.id.user_info_name);
        ShadowActivity.IntentForResult edit = shadowOf(info).getNextStartedActivityForResult();
        EditInfoActivity editor = start(EditInfoActivity.class, edit.intent);
        type(editor, R.id.activity_edit_info_content, " 樱酱 ");
        ((ViewGroup) editor.findViewById(R.id.activity_edit_info_title)).getChildAt(3).performClick();
        // The editor's result code and intent are delivered to UserInfoActivity by hand, keyed by
        // the intent it started.
        shadowOf(info).receiveResult(edit.intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        // The typed nick has spaces around it, but the stored name, the sent nick and the Me tab
        // all expect 樱酱 without them.
        waitFor(() -> "樱酱".equals(pref("userName")));
        assertEquals("樱酱", request("/V1/user/update/usernick").params.get("nick"));
        assertEquals("樱酱", text(me, R.id.fragment_me_user_name));
    }

    @Test
    public void aFailedAvatarSaveClosesTheDialogAndSaysSo() throws Exception {
        // Uses demo-token-10002 instead of the token the other tests use. With it, the avatar save
        // ends in the failure toast asserted below.
        loginAs("demo-token-10002");
        UserInfoActivity info = start(UserInfoActivity.class, fromMe(R.id.lin_me_bianjiziliao));
        click(info, R.id.user_info_icon);
        // The picker screen is skipped: its result is fed straight back with one three-byte file
        // from PublishJobsTest.photo.
        shadowOf(info).receiveResult(shadowOf(info).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra(PhotoPickerActivity.KEY_SELECTED_PHOTOS, new ArrayList<>(Arrays.asList(PublishJobsTest.photo()))));
        assertEquals("上传失败，请重试", toast());
        // The dialog must be hidden after the failure, not merely covered by the toast.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void unfollowFromMyFollowListLowersTheCount() throws Exception {
        View me = meTab();
        me.findViewById(R.id.layout_follow).performClick();
        final StarPeopleActivity follows = start(StarPeopleActivity.class, next(home));
        final ListView list = (ListView) follows.findViewById(R.id.activity_star_people_lv);
        // Waits for exactly one followed user; any other count times out after 10 s.
        waitFor(() -> list.getAdapter().getCount() == 1);
        View row = row(list, 0);
        assertEquals("阿狸", text(row, R.id.people_name));
        final TextView follow = (TextView) row.findViewById(R.id.people_star);
        assertEquals("已关注", follow.getText().toString());
        follow.performClick();
        // The label turning into +关注 marks that the unfollow reply was handled.
        waitFor(() -> "+关注".equals(follow.getText().toString()));
        assertEquals("10002", request("/V1/friend/cancelfollow").params.get("followId"));
        // The Me tab opened earlier now shows 2 instead of the 3 asserted in
        // meTabShowsMyProfileSummary, without being reopened.
        assertEquals("2", text(me, R.id.startcount));
    }

    @Test
    public void myFansListsTheUsersFromTheFansUrl() throws Exception {
        meTab().findViewById(R.id.layout_fans).performClick();
        UserListActivity fans = start(UserListActivity.class, next(home));
        final ListView list = (ListView) fans.findViewById(R.id.listview);
        // A non-null adapter is the sign that the fans screen has received its data.
        waitFor(() -> list.getAdapter() != null);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("小葵", text(row(list, 0), R.id.people_name));
        assertEquals("demo-token-10001", request("/V1/my/fans").authorization);
    }

    @Test
    public void userPageShowsTheUserAndFollowsThem() throws Exception {
        View me = meTab();
        me.findViewById(R.id.layout_fans).performClick();
        UserListActivity fans = start(UserListActivity.class, next(home));
        final ListView list = (ListView) fans.findViewById(R.id.listview);
        waitFor(() -> list.getAdapter() != null);
        row(list, 0).performClick();
        Intent pageIntent = next(fans);
        // The user id travels as a long extra, so -1 would mean it was missing.
        assertEquals(10003L, pageIntent.getLongExtra("userId", -1));
        final PersonPageActivity page = start(PersonPageActivity.class, pageIntent);
        final View root = page.getWindow().getDecorView();
        waitFor(() -> "+关注".equals(text(root, R.id.tv_person_page_follow)));
        assertEquals("阿狸", text(root, R.id.tv_person_page_name));
        assertEquals("粉丝 12", text(root, R.id.tv_person_page_fans));
        click(page, R.id.tv_person_page_follow);
        waitFor(() -> "已关注".equals(text(root, R.id.tv_person_page_follow)));
        assertEquals("10003", request("/V1/friend/addfollow").params.get("followId"));
    }

    @Test
    public void inviteShowsMyCodeAndConfirmsTheInvitersCode() throws Exception {
        final View me = meTab();
        me.findViewById(R.id.layout_my_recommend).performClick();
        final MyRecommendActivity invite = start(MyRecommendActivity.class, next(home));
        final View root = invite.getWindow().getDecorView();
        // Waits for both the code text and the QR image, since each may arrive at a different
        // time.
        waitFor(() -> "SAKURA01".equals(text(root, R.id.tv_invite_code)) && invite.qrcode.getDrawable() != null);
        assertEquals("已邀请 2 人", text(root, R.id.tv_invite_count));
        type(invite, R.id.et_invite_code, "NOPE");
        click(invite, R.id.btn_invite_confirm);
        // toast() waits for any toast, so this is the first toast the invite screen showed.
        assertEquals("邀请码不存在", toast());
        type(invite, R.id.et_invite_code, "ALI02");
        click(invite, R.id.btn_invite_confirm);
        // The latest toast is still the error one here, so toast() would return at once. Waiting
        // for the new text makes the test wait for the confirmation.
        waitFor(() -> "已确认邀请".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // The star count on the Me tab rises from 20 to 25 after the confirmation.
        assertEquals("25", text(me, R.id.tv_me_star_count));
    }

    @Test
    public void levelRulesAndSettingsOpenFromMe() throws Exception {
        View me = meTab();
        me.findViewById(R.id.layout_level).performClick();
        LevelRuleActivity rules = start(LevelRuleActivity.class, next(home));
        // The title text is read from the second child of the title bar.
        assertEquals("等级规则", ((TextView) ((ViewGroup) rules.findViewById(R.id.title_wish)).getChildAt(1)).getText().toString());
        me.findViewById(R.id.lin_shezhi).performClick();
        SettingActivity settings = start(SettingActivity.class, next(home));
        File cached = new File(settings.getCacheDir(), "img.jpg");
        // createNewFile returns true only if the file did not exist yet, so the check below proves
        // that the check_update click deleted it.
        assertTrue(cached.createNewFile());
        click(settings, R.id.check_update);
        assertEquals("缓存已清除", toast());
        assertFalse(cached.exists());
        click(settings, R.id.falv);
        assertEquals("http://www.app.example/mobile/terms", next(settings).getStringExtra("url"));
    }
}
