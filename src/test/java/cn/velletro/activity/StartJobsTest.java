/*
 * Checks the launch paths: the first-run guide pager, a later launch through SplashActivity to the
 * home screen, the login prompt that a guest meets on protected tabs, and a push message arriving
 * while home is open. relaunch clears the first-run flag, lets the splash's delayed work run on
 * the main looper, and hands back the home screen it opens. The returning test uses native
 * graphics so that the measured width of each tab label can be compared with its view width.
 */
package cn.velletro.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import cn.velletro.R;
import cn.velletro.bean.PushMessage;
import cn.velletro.util.PreferenceUtils;

import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A1–A3 and Q1: the launcher's first run, a returning launch, the guest's login gate, a push. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest extends ServerTestBase {

    @Test
    public void firstRunShowsFourGuidePagesThenSkipOpensLogin() throws Exception {
        // Starting the launcher on a first run clears the isFirst flag at once.
        WelcomeActivity welcome = start(WelcomeActivity.class, null);
        assertFalse(PreferenceUtils.isFirst(app));
        ViewPager pager = (ViewPager) welcome.findViewById(R.id.view_pager);
        assertEquals(4, pager.getAdapter().getCount());
        // The skip button is hidden on page 0 and only appears on the last of the four pages,
        // index 3.
        assertEquals(View.GONE, skipOnScreen(pager).getVisibility());
        pager.setCurrentItem(3, false);
        View skip = skipOnScreen(pager);
        assertEquals(View.VISIBLE, skip.getVisibility());
        skip.performClick();
        assertEquals(LoginChooseActivity.class.getName(), next(welcome).getComponent().getClassName());
        // Skipping opens the login chooser and closes the launcher, so back does not return to the
        // guide.
        assertTrue(welcome.isFinishing());
    }

    /** A launch after the first: the launcher, SplashActivity it opens, and the home screen that opens. */
    private HomePageActivity relaunch() throws Exception {
        // Marks the first run as done so that the launcher goes straight to SplashActivity.
        PreferenceUtils.setBooleanSharedPerference(app, "isFirst", false);
        SplashActivity splash = start(SplashActivity.class, next(start(WelcomeActivity.class, null)));
        // Advances the main looper 1500 ms so that delayed work posted by the splash runs and
        // starts the home screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Intent home = next(splash);
        assertEquals(HomePageActivity.class.getName(), home.getComponent().getClassName());
        return start(HomePageActivity.class, home);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void returningLaunchGoesThroughSplashToHomeAndLoadsTheUser() throws Exception {
        loginAs("demo-token-10001");
        HomePageActivity homeScreen = relaunch();
        // User details are loaded asynchronously into preferences; the test waits for the city and
        // the vip flag before checking the rest.
        waitFor(() -> "杭州".equals(pref("userAdd")) && intPref("is_vip") == -1);
        for (int id : new int[]{R.id.square_text, R.id.activity_text, R.id.message_text, R.id.me_text}) {
            TextView label = (TextView) homeScreen.findViewById(id);
            // Native graphics gives real text measurement, so each label's text must fit within
            // its laid-out width.
            assertTrue(label.getPaint().measureText(label.getText().toString()) <= label.getWidth());
        }
        assertEquals("小樱", pref("userName"));
        // The user request carries the login token as its authorization value.
        assertEquals("demo-token-10001", request("/V1/user").authorization);
    }

    @Test
    public void guestBrowsesTheFirstTabAndOtherTabsAskForLogin() throws Exception {
        HomePageActivity home = relaunch();
        List<Fragment> tabs = home.getSupportFragmentManager().getFragments();
        assertFalse(tabs.get(0).isHidden());
        click(home, R.id.me);
        // Without a login, tapping the me tab leaves tab 4 hidden and shows the login prompt
        // instead.
        assertTrue(tabs.get(4).isHidden());
        AlertDialog gate = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("您还没有登录", shadowOf(gate).getMessage().toString());
        gate.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(LoginChooseActivity.class.getName(), next(home).getComponent().getClassName());
    }

    @Test
    public void pushMessageReachesTheBadgeAndTheDynamicList() throws Exception {
        loginAs("demo-token-10001");
        HomePageActivity home = start(HomePageActivity.class, new Intent(app, HomePageActivity.class));
        UMessage message = new UMessage();
        message.title = "漫展开票啦";
        message.text = "本周六杭州漫展门票开售";
        // Feeds a notification straight to the push agent's handler, as an arriving push would
        // reach it.
        PushAgent.getInstance(app).getMessageHandler().dealWithNotificationMessage(app, message);
        // Idles so that the badge update posted to the main looper is applied.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1", home.unreadBadge.getText().toString());
        click(home, R.id.message);
        Fragment messages = home.getSupportFragmentManager().getFragments().get(3);
        // Fragment 3 is the message tab; tapping its title shows the list the push was added to.
        messages.getView().findViewById(R.id.lin_dongtai_title).performClick();
        ListView list = (ListView) messages.getView().findViewById(R.id.listview);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals("漫展开票啦", ((PushMessage) list.getAdapter().getItem(0)).getTitle());
    }
}
