/*
 * Covers features reached from several screens: user search and its history tags, QR scanning from
 * the Me tab, sharing from settings, and location updates with the city picker. tab() logs in,
 * starts the home, taps a bottom button and returns the fragment view at a fixed index; it also
 * sets the home field that later next(home) calls read. scan() calls the capture screen's decode
 * handler directly and then hands the scanner's result back to the home, so the Me tab reacts to
 * the code.
 */
package cn.velletro.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.media.AudioManager;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import cn.velletro.R;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** X1–X4: search, QR scan, share, location and city. */
@RunWith(RobolectricTestRunner.class)
public class CrossCuttingJobsTest extends ServerTestBase {

    /**
     * Set by tab(); it stays null in tests that start their screen directly.
     */
    HomePageActivity home;

    View tab(int button, int index) {
        loginAs("demo-token-10001");
        home = start(HomePageActivity.class, new Intent(app, HomePageActivity.class));
        click(home, button);
        // Indexes follow the order in which the home adds its fragments: 0 for the square tab and
        // 4 for Me.
        return home.getSupportFragmentManager().getFragments().get(index).getView();
    }

    @Test
    public void searchUsersFromTheHomeSearchButton() throws Exception {
        tab(R.id.square, 0).findViewById(R.id.bandan).performClick();
        final SearchFollowActivity search = start(SearchFollowActivity.class, next(home));
        // Two hot tags and one stored history entry, 初音, are present before the search.
        waitFor(() -> search.hotTagGroup.getTags().length == 2);
        assertEquals("初音", search.historyTagGroup.getTags()[0]);
        // rb_search_article selects the mode whose query goes to /V1/user/search. After the
        // search, the keyword 阿狸 is added to history at index 1.
        click(search, R.id.rb_search_article);
        type(search, R.id.et_search_box, "阿狸");
        click(search, R.id.tv_search);
        final ListView list = search.mListView;
        waitFor(() -> list.getAdapter().getCount() == 1);
        assertEquals("阿狸", search.historyTagGroup.getTags()[1]);
        assertEquals("1", request("/V1/user/search").params.get("page"));
        list.getAdapter().getView(0, null, list).performClick();
        Intent person = next(search);
        assertEquals(PersonPageActivity.class.getName(), person.getComponent().getClassName());
        // The single result row opens the person page for id 10002.
        assertEquals(10002L, person.getLongExtra("userId", -1));
    }

    @Test
    public void searchWithNoMatchShowsNoResultAndClearingHistoryEmptiesIt() throws Exception {
        loginAs("demo-token-10001");
        final SearchFollowActivity search = start(SearchFollowActivity.class, new Intent(app, SearchFollowActivity.class));
        // History starts with one entry. A keyword with no match shows noResultLayout. Clearing
        // history empties the tags, shows noHistoryView and sends /V1/deleteKeyWord with the login
        // token.
        waitFor(() -> search.historyTagGroup.getTags().length == 1);
        click(search, R.id.rb_search_article);
        type(search, R.id.et_search_box, "无此人");
        click(search, R.id.tv_search);
        waitFor(() -> search.noResultLayout.getVisibility() == View.VISIBLE);
        click(search, R.id.iv_clear_history);
        waitFor(() -> search.historyTagGroup.getTags().length == 0);
        assertEquals(View.VISIBLE, search.noHistoryView.getVisibility());
        assertEquals("demo-token-10001", request("/V1/deleteKeyWord").authorization);
    }

    /** Scans code from the Me tab: the scanner's handler gets the decoded text and the tab submits it. */
    private View scan(String code) throws Exception {
        ((AudioManager) app.getSystemService(Context.AUDIO_SERVICE)).setRingerMode(AudioManager.RINGER_MODE_SILENT);
        View me = tab(R.id.me, 4);
        me.findViewById(R.id.img_scan).performClick();
        // The scan button starts the capture screen for a result, so its intent comes from the
        // started-for-result record, not from next().
        Intent scanIntent = shadowOf(home).getNextStartedActivityForResult().intent;
        MipcaActivityCaptureActivity scanner = start(MipcaActivityCaptureActivity.class, scanIntent);
        // The decode handler finishes the scanner and leaves its result code and intent for the
        // caller.
        scanner.handleDecode(new Result(code, null, null, BarcodeFormat.QR_CODE), null);
        assertTrue(scanner.isFinishing());
        // receiveResult matches scanIntent to the pending request and delivers the scanner's
        // result code and intent to the home's onActivityResult.
        shadowOf(home).receiveResult(scanIntent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        return me;
    }

    @Test
    public void scanATicketCodeChecksItIn() throws Exception {
        // This code is submitted as out_trade_no to /V1/activity/V2/ticket with the login token.
        scan("T20240501001");
        assertEquals("已处理完成", toast());
        assertEquals("demo-token-10001", request("/V1/activity/V2/ticket").authorization);
        assertEquals("T20240501001", request("/V1/activity/V2/ticket").params.get("out_trade_no"));
    }

    @Test
    public void scanAFriendsCodeOpensTheirPageAndRewardsStarsOrShowsTheRefusal() throws Exception {
        // A code of the form addfriend?<id> opens the person page for that id, here 10002;
        // afterwards the star count on the Me tab reads 25.
        final View me = scan("addfriend?10002");
        Intent person = next(home);
        assertEquals(PersonPageActivity.class.getName(), person.getComponent().getClassName());
        assertEquals(10002L, person.getLongExtra("userId", -1));
        waitFor(() -> "25".equals(((TextView) me.findViewById(R.id.tv_me_star_count)).getText().toString()));
        // A scanner started on its own and given an empty decode shows Scan failed! and ends with
        // RESULT_CANCELED.
        MipcaActivityCaptureActivity scanner = start(MipcaActivityCaptureActivity.class, new Intent(app, MipcaActivityCaptureActivity.class));
        scanner.handleDecode(new Result("", null, null, BarcodeFormat.QR_CODE), null);
        assertEquals("Scan failed!", toast());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(scanner).getResultCode());
    }

    @Test
    public void shareTheAppFromSettings() throws Exception {
        tab(R.id.me, 4).findViewById(R.id.lin_shezhi).performClick();
        SettingActivity settings = start(SettingActivity.class, next(home));
        click(settings, R.id.share_app);
        AlertDialog board = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(board).clickOnItem(0);
        assertEquals("分享成功", toast());
    }

    @Test
    public void locationUpdateStoresTheCityAndPickingACityReturnsIt() throws Exception {
        // Both location permissions are granted before the home starts, so they are already in
        // place when it listens for updates.
        shadowOf((android.app.Application) app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        View homeTab = tab(R.id.square, 0);
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(30.25);
        here.setLongitude(120.125);
        // The simulated fix at 30.25, 120.125 leads the app to store city 杭州 and lat 30.25 as
        // preferences and to send lng 120.125 to /V1/article/loc.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        waitFor(() -> "杭州".equals(pref("city")));
        assertEquals("30.25", pref("lat"));
        assertEquals("120.125", request("/V1/article/loc").params.get("lng"));

        homeTab.findViewById(R.id.homepagelocation).performClick();
        Intent pick = next(home);
        // The picker is started with the same intent the location button sent, so it can return
        // its choice as a result.
        GetLocActivity loc = start(GetLocActivity.class, pick);
        // Typing 杭州 into sh filters the cities and makes search_result visible. Tapping row 0 puts
        // 杭州 into the result extra named result.
        type(loc, R.id.sh, "杭州");
        ListView results = (ListView) loc.findViewById(R.id.search_result);
        assertEquals(View.VISIBLE, results.getVisibility());
        results.performItemClick(results.getAdapter().getView(0, null, results), 0, 0);
        assertEquals("杭州", shadowOf(loc).getResultIntent().getStringExtra("result"));
        // Idling runs pending main-thread work before the home's location label is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("杭州", ((TextView) homeTab.findViewById(R.id.homeloc)).getText().toString());
        // A second picker opened with the same intent lists 杭州 among its recent cities, which
        // shows the earlier pick was saved.
        GetLocActivity again = start(GetLocActivity.class, pick);
        assertTrue(again.recentCityNames.contains("杭州"));
    }
}
