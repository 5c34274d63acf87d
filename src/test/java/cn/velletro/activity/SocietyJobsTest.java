/*
 * Covers the society features reached from the posts tab: the society strip, the tabbed society
 * list with joining and paging, and the three create flows (normal, play-linked and official). The
 * static helpers locate views by their text and climb to the clickable row, and VoteJobsTest
 * reuses them, so their behaviour is shared. shown waits until a visible TextView with the given
 * text exists, and row turns that label into the view whose click handler it belongs to. Results
 * from pickers and searches are handed back by hand with receiveResult, and the outgoing request
 * parameters are then checked.
 */
package cn.velletro.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import cn.velletro.R;
import cn.velletro.fragment.PostsFragment;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import org.junit.Test;
import org.junit.runner.RunWith;
import me.iwf.photopicker.PhotoPickerActivity;

import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J1–J3: the society strip of the posts tab, the society lists, creating a society and linking an idol. */
@RunWith(RobolectricTestRunner.class)
public class SocietyJobsTest extends ServerTestBase {

    /** The posts tab as the center button opens it. */
    static View postsTab(HomePageActivity home) {
        // The center button shows the posts tab; its fragment is then found by type because its
        // position in the manager's list is not relied on.
        click(home, R.id.take_photo);
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof PostsFragment) {
                return f.getView();
            }
        }
        // Fails the test if no PostsFragment is attached after the tap.
        throw new AssertionError("no posts tab");
    }

    /** The first view under root showing text, waiting for it. */
    static View shown(final View root, final String text) throws Exception {
        // A one-element array carries the match out of the lambda, since a lambda can only capture
        // effectively final locals.
        final View[] found = new View[1];
        waitFor(() -> (found[0] = find(root, text)) != null);
        return found[0];
    }

    private static View find(View v, String text) {
        // isShown excludes labels that are hidden or sit under a hidden parent, so text present in
        // an invisible page or view does not match.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString()) && v.isShown()) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /** The clickable row holding v. */
    static View row(View v) {
        // Climbs from the label through its parents to the first view with a click listener, which
        // is the row that handles the tap.
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        return v;
    }

    @Test
    public void browseSocietiesFollowAndOpenOne() throws Exception {
        loginAs("demo-token-10001");
        HomePageActivity home = start(HomePageActivity.class, new Intent(app, HomePageActivity.class));
        row(shown(postsTab(home), "普通团")).performClick();
        Intent list = next(home);
        // The "普通团" strip entry opens the list on type 1, and the list screen then opens on pager
        // page 1.
        assertEquals(1, list.getIntExtra("society_type", -1));

        SocietyListActivity societies = start(SocietyListActivity.class, list);
        assertEquals(1, ((ViewPager) societies.findViewById(R.id.viewpager)).getCurrentItem());
        final TextView join = (TextView) shown(societies.getWindow().getDecorView(), "加入该团");
        join.performClick();
        // Joining is asynchronous; the label changes to the joined text once the focus request for
        // club 302 returns.
        waitFor(() -> "已加入".equals(join.getText().toString()));
        assertEquals("302", request("/V1/club2/focus").params.get("clubId"));

        row(shown(societies.getWindow().getDecorView(), "同人绘画社")).performClick();
        Intent detail = next(societies);
        assertEquals(SocietyDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(301L, detail.getLongExtra("id", -1));

        final XRecyclerView clubs = HomeFeedJobsTest.find(societies.fragments.get(1).getView(), XRecyclerView.class);
        // An idle scroll state triggers load-more; the first load raises the count to 3, and the
        // second idle must then ask for page 3.
        clubs.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        waitFor(() -> clubs.getAdapter().getItemCount() == 3);
        clubs.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        waitFor(() -> "3".equals(request("/V1/club2/clubList").params.get("page")));
    }

    /** Picks the menu row of the popup the last tap opened. */
    static void pickMenu(int position) {
        // Reads the most recent popup window of the application and its menu list.
        ListView menu = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.listview_menu);
        // Passes the position as the item id as well.
        menu.performItemClick(null, position, position);
    }

    @Test
    public void createANormalSocietyWithACover() throws Exception {
        loginAs("demo-token-10001");
        HomePageActivity home = start(HomePageActivity.class, new Intent(app, HomePageActivity.class));
        postsTab(home).findViewById(R.id.iv_create_society).performClick();
        // Menu row 1 leads to creating a society of type 1.
        pickMenu(1);
        Intent intent = next(home);
        assertEquals(1, intent.getIntExtra("society_type", -1));
        CreateSocietyActivity create = start(CreateSocietyActivity.class, intent);
        type(create, R.id.et_society_name, "周末速写社");
        pickCoverAndCreate(create);
        assertEquals("创建成功", toast());
        assertTrue(create.isFinishing());
        Map<String, String> sent = request("/V1/club2").params;
        assertEquals("周末速写社", sent.get("clubName"));
        assertEquals("1", sent.get("type"));
        // Only a non-empty imgUrl is required, meaning the cover was uploaded before the create
        // request.
        assertTrue(sent.get("imgUrl").length() > 0);
    }

    @Test
    public void createAPlaySocietyLinkedToAProgram() throws Exception {
        loginAs("demo-token-10001");
        FansSocietyTypeActivity kind = start(FansSocietyTypeActivity.class, new Intent(app, FansSocietyTypeActivity.class));
        ((RadioButton) kind.findViewById(R.id.rb_play)).setChecked(true);
        click(kind, R.id.btn_next);
        CreateFansSocietyActivity create = start(CreateFansSocietyActivity.class, next(kind));
        // In this flow the cover tap starts the idol search for a result instead of a photo
        // picker.
        click(create, R.id.iv_society_cover);
        ShadowActivity.IntentForResult link = shadowOf(create).getNextStartedActivityForResult();
        assertEquals(3, link.intent.getIntExtra("society_type", -1));

        SearchIdolActivity search = start(SearchIdolActivity.class, link.intent);
        type(search, R.id.et_search_box, "银魂");
        click(search, R.id.iv_search_btn);
        View root = search.getWindow().getDecorView();
        row(shown(root, "银魂 剧场版")).performClick();
        row(shown(root, "确定")).performClick();
        assertEquals("银魂", request("/V1/club2/programList").params.get("keyWord"));
        assertTrue(search.isFinishing());
        // The search's own result code and intent are forwarded, so whatever program it returned
        // reaches the create screen.
        shadowOf(create).receiveResult(link.intent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());

        type(create, R.id.et_society_name, "万事屋粉丝团");
        click(create, R.id.btn_create_society);
        assertEquals("创建成功", toast());
        Map<String, String> sent = request("/V1/club2").params;
        assertEquals("3", sent.get("type"));
        assertEquals("501", sent.get("idolId"));
        // The idol id and the cover image both come from the chosen program, not from an upload.
        assertEquals("gintama.png", sent.get("imgUrl"));
    }

    private static void pickCoverAndCreate(CreateSocietyActivity create) throws Exception {
        click(create, R.id.iv_society_cover);
        ShadowActivity.IntentForResult picker = shadowOf(create).getNextStartedActivityForResult();
        File photo = File.createTempFile("cover", ".jpg");
        // The temp file is deleted when the JVM exits; three bytes are enough for it to be sent as
        // a cover.
        photo.deleteOnExit();
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        shadowOf(create).receiveResult(picker.intent, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra(PhotoPickerActivity.KEY_SELECTED_PHOTOS, new ArrayList<>(Arrays.asList(photo.getPath()))));
        click(create, R.id.btn_create_society);
    }

    @Test
    public void officialSocietyAsksForVerificationAndATakenNameStays() throws Exception {
        loginAs("demo-token-10001");
        // society_type 0 opens the official variant of the create screen.
        Intent official = new Intent(app, CreateSocietyActivity.class).putExtra("society_type", 0);
        CreateSocietyActivity create = start(CreateSocietyActivity.class, official);
        click(create, R.id.btn_create_society);
        // An empty name is refused before any cover is picked.
        assertEquals("请输入名字", toast());
        type(create, R.id.et_society_name, "重名社");
        pickCoverAndCreate(create);
        // The name clash comes back from the server, so the test waits for its toast; the screen
        // stays open for another name.
        waitFor(() -> "社团名已存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(create.isFinishing());

        type(create, R.id.et_society_name, "动漫协会");
        click(create, R.id.btn_create_society);
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "官方团需要认证".equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
        // The test expects lastActionTime to read 310 after this attempt.
        assertEquals(310L, create.lastActionTime);
        assertFalse(create.isFinishing());
    }
}
