package cn.velletro.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import cn.velletro.R;
import cn.velletro.fragment.ActivityTicketFragment;
import cn.velletro.util.HttpUtils;
import cn.velletro.util.PreferenceUtils;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ThreadPoolExecutor;

import server.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Runs the backend stand-in for each test and drives screens until their answer shows. */
public abstract class ServerTestBase {
    final Context app = RuntimeEnvironment.getApplication();
    ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = ApiServer.start(0, null);
        System.setProperty("api.server", server.url());
    }

    @After
    public void stopServer() throws Exception {
        // Requests still running answer here, so no late failure reaches the next test's screen.
        waitFor(() -> ((ThreadPoolExecutor) HttpUtils.getClient().getThreadPool()).getActiveCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
        HttpUtils.delAuthHeader();
        System.clearProperty("api.server");
        server.stop();
    }

    /** Stores a session as a login does. */
    void loginAs(String token) {
        PreferenceUtils.setStringSharedPerference(app, "authorization", token);
        PreferenceUtils.setStringSharedPerference(app, "userId", "10001");
        HttpUtils.setAuthHeader();
    }

    /** The skip button of the page on screen. */
    static View skipOnScreen(ViewPager pager) {
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                return pager.getChildAt(i).findViewById(R.id.skip);
            }
        }
        return null;
    }

    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The home screen, as SplashActivity opens it. */
    HomePageActivity home() {
        return start(HomePageActivity.class, new Intent(app, HomePageActivity.class));
    }

    /** The screen that row of the home screen's Me tab opens. */
    Intent fromMe(int row) throws Exception {
        HomePageActivity home = home();
        click(home, R.id.me);
        home.getSupportFragmentManager().getFragments().get(4).getView().findViewById(row).performClick();
        return next(home);
    }

    /** The screen that item of the center button's publish popup opens, for a logged-in user. */
    Intent fromPopup(int item) throws Exception {
        loginAs("demo-token-10001");
        HomePageActivity home = home();
        click(home, R.id.take_photo);
        click(home, R.id.take_photo);
        assertTrue(home.postPopup.isShowing());
        home.postPopup.getContentView().findViewById(item).performClick();
        return next(home);
    }

    /** The need that row of the home tab's need strip opens (0: 201, 1: 202, the user's own), once the home screen stored the user's identity state. */
    NeedDetailActivity needFromHome(int row) throws Exception {
        loginAs("demo-token-10001");
        HomePageActivity home = home();
        waitFor(() -> intPref("is_vip") == -1);
        RecyclerView needs = (RecyclerView) home.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.recyclerview_need_list);
        waitFor(() -> needs.getChildCount() == 2);
        needs.getChildAt(row).performClick();
        NeedDetailActivity detail = start(NeedDetailActivity.class, next(home));
        waitFor(() -> ((TextView) detail.findViewById(R.id.tv_need_detail_title)).length() > 0);
        return detail;
    }

    /** The welfare list (福利) of the activity tab of a logged-in user's home. */
    static ListView welfare(HomePageActivity home) throws Exception {
        click(home, R.id.activity);
        final ListView[] found = new ListView[1];
        waitFor(() -> {
            for (Fragment f : home.getSupportFragmentManager().getFragments()) {
                if (f instanceof ActivityTicketFragment && f.getView() != null) {
                    found[0] = (ListView) f.getView().findViewById(R.id.id_listview_fuli);
                }
            }
            return found[0] != null && found[0].getAdapter().getCount() == 4;
        });
        return found[0];
    }

    static void waitFor(Callable<Boolean> shown) throws Exception {
        for (long end = System.currentTimeMillis() + 10000; !shown.call(); Thread.sleep(20)) {
            assertTrue("nothing shown within 10 s", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The next screen this one starts, waiting for it. */
    static Intent next(final Activity screen) throws Exception {
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        return shadowOf(screen).getNextStartedActivity();
    }

    static String toast() throws Exception {
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
    }

    String pref(String key) {
        return PreferenceUtils.getStringSharedPerference(app, key, null);
    }

    int intPref(String key) {
        return PreferenceUtils.getIntSharedPerference(app, key, -9);
    }

    /** Scrolls list to its end until it holds rows rows, then once more. */
    static void loadMore(ListView list, int rows) throws Exception {
        waitFor(() -> {
            list.setSelection(list.getAdapter().getCount() - 1);
            return list.getAdapter().getCount() == rows;
        });
        list.setSelection(rows - 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(rows, list.getAdapter().getCount());
    }

    /** The page parameter of each request the stand-in got for path, in order. */
    List<String> pages(String path) {
        List<String> pages = new ArrayList<>();
        for (ApiServer.Request r : server.requests()) {
            if (r.path.equals(path)) {
                pages.add(r.params.get("page"));
            }
        }
        return pages;
    }

    /** The last request the stand-in got for path, or null. */
    ApiServer.Request request(String path) {
        ApiServer.Request found = null;
        for (ApiServer.Request r : server.requests()) {
            if (r.path.equals(path)) {
                found = r;
            }
        }
        return found;
    }
}
