/*
 * Exercises the activity features end to end against the test server. This covers the activity
 * tab's list and banner on HomePageActivity, and the detail screen with comments, likes, chat and
 * share. It also covers the purchase screen, the user's ticket lists with evaluation, and
 * publishing a new activity. Screens are reached by tapping what a user would tap, then starting
 * the activity from the intent that tap produced, so ids and other extras are checked along the
 * way. Assertions read views, package-visible fields of the screens, toasts and the server's
 * recorded requests. waitFor polls wherever an answer arrives after the click has returned.
 */
package cn.velletro.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import cn.velletro.R;
import cn.velletro.adapter.SelectImageAdapter;
import cn.velletro.bean.ActivityTicketVO;
import cn.velletro.event.RouteLocation;
import cn.velletro.fragment.ActivityInfoFragment;
import cn.velletro.util.PreferenceUtils;

import de.greenrobot.event.EventBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

import me.iwf.photopicker.PhotoPickerActivity;
import server.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** D1–D11: browse activities, the banner, an activity's page (comment, like, chat, share), buy and show tickets. */
@RunWith(RobolectricTestRunner.class)
public class ActivityJobsTest extends ServerTestBase {

    private ActiveDetailsActivity details(Intent intent) throws Exception {
        // Details are built from the given intent, so the same helper serves a list tap and a
        // hand-made intent with an unknown id.
        final ActiveDetailsActivity details = start(ActiveDetailsActivity.class, intent);
        // A detail screen counts as ready once comments have loaded and the watch-log request was
        // recorded. Tests that need the activity's own data also wait for activityInfo.
        waitFor(() -> details.commentAdapter.getCount() > 0 && request("/V1/activity/V2/queryWatchLogs") != null);
        return details;
    }

    /** Activity 201's page, as its row in the activity tab's list opens it. */
    private ActiveDetailsActivity details() throws Exception {
        loginAs("demo-token-10001");
        HomePageActivity home = start(HomePageActivity.class, new Intent(app, HomePageActivity.class));
        final ListView list = (ListView) activityTab(home).getView().findViewById(R.id.id_fragment_listview);
        // The list is ready at two rows: the banner header at position 0 and activity 201 at
        // position 1.
        waitFor(() -> list.getAdapter().getCount() == 2);
        // Clicking position 1 opens the detail for activity 201, whose intent next() then returns.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 0);
        return details(next(home));
    }

    private static View header(ActiveDetailsActivity details, int id) throws Exception {
        ListView list = (ListView) details.findViewById(R.id.comment_listview);
        // The activity's fields live in the comment list's header. Position 0 of the wrapping
        // HeaderViewListAdapter returns that header view, so ids are looked up inside it.
        return ((HeaderViewListAdapter) list.getAdapter()).getView(0, null, list).findViewById(id);
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private ActivityInfoFragment activityTab(final HomePageActivity home) throws Exception {
        click(home, R.id.activity);
        // A one-element array lets the polling lambda hand the found fragment back out, since the
        // lambda cannot assign a local.
        final ActivityInfoFragment[] found = new ActivityInfoFragment[1];
        waitFor(() -> {
            // The tab's fragment may have no view right after the click, so each poll searches the
            // manager again. The last ActivityInfoFragment with a view wins.
            for (Fragment f : home.getSupportFragmentManager().getFragments()) {
                if (f instanceof ActivityInfoFragment && f.getView() != null) {
                    found[0] = (ActivityInfoFragment) f;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    @Test
    public void tappingTheBannerAboveTheActivitiesOpensNoDetail() throws Exception {
        loginAs("demo-token-10001");
        HomePageActivity home = start(HomePageActivity.class, new Intent(app, HomePageActivity.class));
        final ListView list = (ListView) activityTab(home).getView().findViewById(R.id.id_fragment_listview);
        waitFor(() -> list.getAdapter().getCount() == 2);
        // Position 0 is the banner header, and tapping it must start no activity.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void browseActivitiesOpensDetailAndBuy() throws Exception {
        loginAs("demo-token-10001");
        HomePageActivity home = start(HomePageActivity.class, new Intent(app, HomePageActivity.class));
        final ListView list = (ListView) activityTab(home).getView().findViewById(R.id.id_fragment_listview);
        waitFor(() -> list.getAdapter().getCount() == 2);
        // The first list request carries the city the tab starts with, which must be 杭州 for the
        // two-row list used throughout.
        assertEquals("杭州", request("/V1/activity/activityTicket/queryAllTicket").params.get("city"));
        // The row view is kept, because its buy button is clicked below without rebuilding it.
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("杭州动漫嘉年华", text(row.findViewById(R.id.active_title)));
        list.performItemClick(row, 1, 0);
        Intent detail = next(home);
        assertEquals(ActiveDetailsActivity.class.getName(), detail.getComponent().getClassName());
        // The id travels as a long extra. getLongExtra with default 0 returns 0 if the extra is
        // missing or stored as another type.
        assertEquals(201, detail.getLongExtra("id", 0));
        // The buy button inside the same row opens BuyTicketDetailActivity with the same id as the
        // row itself.
        row.findViewById(R.id.tv_buyticket).performClick();
        Intent buy = next(home);
        assertEquals(BuyTicketDetailActivity.class.getName(), buy.getComponent().getClassName());
        assertEquals(201, buy.getLongExtra("id", 0));
    }

    @Test
    public void bannerOpensTheActivityItShows() throws Exception {
        loginAs("demo-token-10001");
        HomePageActivity home = start(HomePageActivity.class, new Intent(app, HomePageActivity.class));
        final ListView list = (ListView) activityTab(home).getView().findViewById(R.id.id_fragment_listview);
        // The banner ViewPager is the first child of the list header, and its adapter shows one
        // page once banners have loaded.
        final ViewPager pager = (ViewPager) ((ViewGroup) ((HeaderViewListAdapter) list.getAdapter()).getView(0, null, list)).getChildAt(0);
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 1);
        ((View) pager.getAdapter().instantiateItem(pager, 0)).performClick();
        Intent detail = next(home);
        assertEquals(ActiveDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(201, detail.getLongExtra("id", 0));
    }

    @Test
    public void detailShowsTheActivityCommentsAndVisitors() throws Exception {
        ActiveDetailsActivity details = details();
        waitFor(() -> details.activityInfo != null);
        assertEquals("杭州动漫嘉年华", text(header(details, R.id.name)));
        // collectCountText holds the like count, 12 before any click.
        assertEquals("12", text(details.collectCountText));
        assertEquals("去年的超好玩！", details.commentAdapter.getItem(0).getContent());
        assertEquals("201", request("/V1/activity/V2/watchActivity").params.get("activityId"));
        // Visitor avatars come with a later answer than the detail itself, so their single entry
        // is waited for separately.
        waitFor(() -> details.avatarUrls.size() == 1);
    }

    @Test
    public void commentIsPostedAndAddedToTheList() throws Exception {
        ActiveDetailsActivity details = details();
        type(details, R.id.et_activecomment, "广告");
        click(details, R.id.tv_activecomment);
        // The button becomes clickable again once the round trip ends, so this wait marks the end
        // of the first post.
        waitFor(() -> request("/V1/activity/comment/201") != null && details.commentButton.isClickable());
        // This first comment is not added: the list keeps its single comment, and the typed text
        // stays in the box.
        assertEquals(1, details.commentAdapter.getCount());
        assertEquals("广告", text(details.commentEdit));
        type(details, R.id.et_activecomment, "一起去呀");
        click(details, R.id.tv_activecomment);
        // The second comment is added, bringing the list to two, and the edit box is cleared
        // below.
        waitFor(() -> details.commentAdapter.getCount() == 2);
        assertEquals("一起去呀", request("/V1/activity/comment/201").params.get("content"));
        // A plain comment sends no reply parameter. A reply sends the id of the commenter being
        // answered, as the photo-reply test shows.
        assertNull(request("/V1/activity/comment/201").params.get("reply"));
        assertEquals("", text(details.commentEdit));
    }

    @Test
    public void likeThenUnlikeChangesTheCount() throws Exception {
        final ActiveDetailsActivity details = details();
        waitFor(() -> details.activityInfo != null);
        details.zanImage.performClick();
        // Each click changes the count by one, 12 to 13 and back. The image must be clickable
        // again before the second click is taken.
        waitFor(() -> "13".equals(text(details.collectCountText)));
        assertTrue(details.zanImage.isClickable());
        details.zanImage.performClick();
        waitFor(() -> "12".equals(text(details.collectCountText)));
        // The second click is an unlike, recorded under the cancel path of activity 201.
        assertTrue(request("/V1/activity/collect/201/cancel") != null);
    }

    @Test
    public void joinChatOpensTheActivityGroup() throws Exception {
        final ActiveDetailsActivity details = details();
        waitFor(() -> details.activityInfo != null);
        header(details, R.id.tv_join_chat).performClick();
        Intent chat = next(details);
        // The chat opens through a URI whose query carries the activity's group id as targetId and
        // its name as title.
        assertEquals("301", chat.getData().getQueryParameter("targetId"));
        assertEquals("杭州动漫嘉年华", chat.getData().getQueryParameter("title"));
    }

    @Test
    public void shareReportsSuccess() throws Exception {
        final ActiveDetailsActivity details = details();
        waitFor(() -> details.activityInfo != null);
        click(details, R.id.share);
        // The first item of the share chooser is picked, and the success toast follows at once.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals("分享成功", toast());
    }

    @Test
    public void unknownActivityCannotBeJoinedOrShared() throws Exception {
        loginAs("demo-token-10001");
        // No list holds an unknown activity: its id is given as a stale link would.
        ActiveDetailsActivity details = details(new Intent(app, ActiveDetailsActivity.class).putExtra("id", 999L));
        // The detail request for the unknown id must have completed before join and share are
        // tried.
        waitFor(() -> request("/V1/activity/V2") != null);
        header(details, R.id.tv_join_chat).performClick();
        assertEquals("找不到该活动", toast());
        // Clearing the toasts makes the next assertion see only the toast from the share attempt.
        ShadowToast.reset();
        click(details, R.id.share);
        assertEquals("找不到该活动", toast());
        // Neither attempt starts a chat or any other activity.
        assertNull(shadowOf(details).getNextStartedActivity());
    }

    /** The purchase the 购票 button of the activity tab's list opens: 201 in 杭州, 202 when city is 全国. */
    private BuyTicketDetailActivity buy(String city) throws Exception {
        loginAs("demo-token-10001");
        HomePageActivity home = home();
        final ListView list = (ListView) activityTab(home).getView().findViewById(R.id.id_fragment_listview);
        waitFor(() -> list.getAdapter().getCount() == 2);
        // Posting a city on the EventBus reloads the list. Waiting until row 1 holds activity 202
        // makes the purchase open from the reloaded list.
        if (city != null) {
            EventBus.getDefault().post(new RouteLocation(city, 0));
            waitFor(() -> ((ActivityTicketVO) list.getAdapter().getItem(1)).getActivityId() == 202);
        }
        list.getAdapter().getView(1, null, list).findViewById(R.id.tv_buyticket).performClick();
        return start(BuyTicketDetailActivity.class, next(home));
    }

    @Test
    public void buyTicketsWithBalanceAndPassword() throws Exception {
        // The bound-mobile and pay-password flags are set to 1, the same values the account
        // screens store after binding a mobile and setting a pay password.
        PreferenceUtils.setIntSharedPerference(app, "bind_mobile", 1);
        PreferenceUtils.setIntSharedPerference(app, "pay_pass", 1);
        final BuyTicketDetailActivity buy = buy(null);
        // The screen is ready when the balance has arrived and the total shows one ticket at 40.
        waitFor(() -> buy.balance > 0 && text(buy.needMoneyTV).equals("40元"));
        // Plus adds one ticket: 2 × 40 gives 80, and the pay request later sends ticketcount 2.
        click(buy, R.id.tv_plus);
        assertEquals("80元", text(buy.needMoneyTV));
        click(buy, R.id.layout_select_address);
        // The address screen's result supplies the buyer name and mobile that the pay request
        // sends.
        shadowOf(buy).receiveResult(next(buy), Activity.RESULT_OK,
                new Intent().putExtra("uname", "小樱").putExtra("umobile", "13800138000"));
        click(buy, R.id.tv_pay_now);
        // With enough balance and both flags set, paying opens the password popup instead of a
        // recharge dialog.
        assertTrue(buy.payPopup.isShowing());
        ((TextView) buy.numberCodeView.getChildAt(6)).setText("123456");
        assertEquals("支付成功", toast());
        assertTrue(buy.isFinishing());
        ApiServer.Request pay = request("/V1/activity/pay/201");
        assertEquals("POST", pay.method);
        assertEquals("2", pay.params.get("ticketcount"));
        assertEquals("小樱", pay.params.get("name"));
        // The balance path sends state 3, while the Alipay path in the sold-out test sends state
        // 1.
        assertEquals("3", pay.params.get("state"));
        assertEquals("123456", pay.params.get("passWord"));
    }

    @Test
    public void choosingAnAddressKeepsTheTotalOfAllTickets() throws Exception {
        final BuyTicketDetailActivity buy = buy(null);
        waitFor(() -> buy.balance > 0 && text(buy.needMoneyTV).equals("40元"));
        click(buy, R.id.tv_plus);
        // The price text is cleared so the wait below can tell when the reload after choosing an
        // address has filled it again.
        buy.priceTV.setText("");
        click(buy, R.id.layout_select_address);
        shadowOf(buy).receiveResult(next(buy), Activity.RESULT_OK,
                new Intent().putExtra("uname", "小樱").putExtra("umobile", "13800138000"));
        // The reload of the ticket shows its unit price again.
        waitFor(() -> text(buy.priceTV).length() > 0);
        // After the reload the total must still cover both tickets, 2 × 40 = 80, not just one.
        assertEquals("80元", text(buy.needMoneyTV));
    }

    @Test
    public void soldOutLowBalanceAndUnpaidAlipayOrdersDoNotBuy() throws Exception {
        // With city 全国 the purchase opens activity 202, whose pay button reads sold out and cannot
        // be clicked.
        final BuyTicketDetailActivity soldOut = buy("全国");
        waitFor(() -> "已售完".equals(text(soldOut.payBtn)));
        assertFalse(soldOut.payBtn.isClickable());
        final BuyTicketDetailActivity buy = buy(null);
        waitFor(() -> buy.balance > 0 && text(buy.needMoneyTV).equals("40元"));
        // Two extra tickets make three, 120 in total, which brings up the recharge dialog and
        // sends no pay request.
        for (int i = 0; i < 2; i++) {
            click(buy, R.id.tv_plus);
        }
        click(buy, R.id.tv_pay_now);
        assertEquals("余额不足，是否充值", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertNull(request("/V1/activity/pay/201"));
        // Switching to Alipay skips that balance dialog but asks for a name first, so the name
        // toast comes before an address is chosen.
        click(buy, R.id.cb_alipay);
        click(buy, R.id.tv_pay_now);
        assertEquals("请输入姓名", toast());
        ShadowToast.reset();
        click(buy, R.id.layout_select_address);
        shadowOf(buy).receiveResult(next(buy), Activity.RESULT_OK,
                new Intent().putExtra("uname", "小樱").putExtra("umobile", "13800138000"));
        click(buy, R.id.tv_pay_now);
        // The Alipay order is sent with state 1, payment fails with a toast, and the screen stays
        // open.
        assertEquals("支付失败", toast());
        assertEquals("1", request("/V1/activity/pay/201").params.get("state"));
        assertFalse(buy.isFinishing());
    }

    /** The lists of my tickets bought, published and sold, once each shows. */
    private ListView[] myTickets(MyTicketActivity mine) throws Exception {
        // A poll succeeds only when all three fragments have a view and each list has at least one
        // row. One empty list makes the whole poll retry.
        final ListView[] lists = new ListView[3];
        waitFor(() -> {
            for (int i = 0; i < 3; i++) {
                View page = mine.fragments.get(i).getView();
                lists[i] = page == null ? null : (ListView) page.findViewById(R.id.listview_ticket_fragment);
                if (lists[i] == null || lists[i].getAdapter().getCount() == 0) {
                    return false;
                }
            }
            return true;
        });
        return lists;
    }

    /** My tickets, as the Me tab's fragment_me_my_ticket opens them. */
    private MyTicketActivity myTickets() throws Exception {
        loginAs("demo-token-10001");
        return start(MyTicketActivity.class, fromMe(R.id.fragment_me_my_ticket));
    }

    @Test
    public void myTicketsListBoughtPublishedAndSold() throws Exception {
        MyTicketActivity mine = myTickets();
        ListView[] lists = myTickets(mine);
        Intent opened = null;
        String[] targets = {TicketDetailActivity.class.getName(), ActiveDetailsActivity.class.getName(), BuyTicketActivity.class.getName()};
        // Row 0 of the lists opens, in turn, TicketDetailActivity for ticket 601, the detail of
        // activity 201, and BuyTicketActivity for 201.
        long[] ids = {601, 201, 201};
        for (int i = 0; i < 3; i++) {
            lists[i].performItemClick(null, 0, 0);
            opened = next(mine);
            assertEquals(targets[i], opened.getComponent().getClassName());
            assertEquals(ids[i], opened.getLongExtra("id", 0));
        }
        // The last intent, from the sold list, is reused to start BuyTicketActivity and check its
        // name and single comment.
        final BuyTicketActivity sold = start(BuyTicketActivity.class, opened);
        waitFor(() -> sold.commentAdapter.getCount() == 1 && "杭州动漫嘉年华 单日票".equals(text(sold.findViewById(R.id.tv_buy_ticket_name))));
        click(sold, R.id.btn_buy_ticket);
        assertEquals(BuyTicketDetailActivity.class.getName(), next(sold).getComponent().getClassName());
    }

    @Test
    public void ticketTurnsCheckedAndIsEvaluatedOnlyWithStarsAndText() throws Exception {
        MyTicketActivity mine = myTickets();
        myTickets(mine)[0].performItemClick(null, 0, 0);
        final TicketDetailActivity ticket = start(TicketDetailActivity.class, next(mine));
        // The ticket's check state is queried by its trade number, and once it reads checked, the
        // evaluation panel is shown.
        waitFor(() -> "已检票".equals(text(ticket.stateTV)));
        assertEquals("T20240501001", request("/V1/activity/V2/isCheck").params.get("out_trade_no"));
        assertEquals(View.VISIBLE, ticket.evaluateLayout.getVisibility());
        // The done action is the title bar's fourth child.
        View done = ticket.titleBar.getChildAt(3);
        done.performClick();
        // Submitting is refused first without a rating, then without text, each with its own
        // toast. The panel stays visible throughout.
        assertEquals("请选择评分", toast());
        ticket.evaluateStar.setRating(4);
        ShadowToast.reset();
        done.performClick();
        assertEquals("请填写评价内容", toast());
        assertEquals(View.VISIBLE, ticket.evaluateLayout.getVisibility());
        type(ticket, R.id.et_ticket_evaluate_content, "很棒的漫展");
        done.performClick();
        // The latest toast is polled directly, because the success toast appears only after the
        // server answers.
        waitFor(() -> "已评价".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, ticket.evaluateLayout.getVisibility());
        // The rating of 4 is sent as the string star parameter.
        assertEquals("4", request("/V1/activity/V2/evaluateActivity").params.get("star"));
    }

    /**
     * Answers the picker launched by the last click with one selected path. The file need not
     * exist, which the failed-upload test relies on.
     */
    private static void pick(Activity screen, String path) throws Exception {
        Intent picker = next(screen);
        assertEquals(PhotoPickerActivity.class.getName(), picker.getComponent().getClassName());
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra(PhotoPickerActivity.KEY_SELECTED_PHOTOS, new ArrayList<>(Arrays.asList(path))));
    }

    private static void pickTime(PublishActive publish, int row, int day, int hour) {
        click(publish, row);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // updateDate takes a zero-based month, so 4 is the fifth month, which the publish test
        // reads back as 05.
        date.updateDate(2030, 4, day);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling after confirming the date lets the next dialog open, so getLatestDialog then
        // returns the TimePickerDialog.
        shadowOf(Looper.getMainLooper()).idle();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(hour, 0);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void fillActivityForm(PublishActive publish, String name) throws Exception {
        File photo = File.createTempFile("poster", ".jpg");
        photo.deleteOnExit();
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        // The grid's cell at position 0 is created and bound by hand, so its image can be clicked
        // without laying out the RecyclerView.
        RecyclerView.ViewHolder add = publish.imageAdapter.createViewHolder((RecyclerView) publish.findViewById(R.id.gridview_publish_active), 0);
        publish.imageAdapter.bindViewHolder((SelectImageAdapter.SelectImageViewHolder) add, 0);
        add.itemView.findViewById(R.id.iv_item_grid_image).performClick();
        pick(publish, photo.getPath());
        // Each of the three certificate images opens the picker, and all four picks reuse the same
        // file.
        for (int id : new int[]{R.id.yingyezhizhao, R.id.farenSFZ, R.id.business_performance_verify}) {
            click(publish, id);
            pick(publish, photo.getPath());
        }
        type(publish, R.id.activity_name, name);
        type(publish, R.id.activity_description, "两天的动漫狂欢");
        // Start and end take day 1 at 9:00 and day 2 at 18:00, which the publish test reads back
        // as sDate and eDate.
        pickTime(publish, R.id.begin_time_info, 1, 9);
        pickTime(publish, R.id.end_time_info, 2, 18);
        type(publish, R.id.province_name, "浙江省");
        type(publish, R.id.city_name, "杭州市");
        type(publish, R.id.address_name, "杭州国际博览中心");
        type(publish, R.id.people_num, "500");
        type(publish, R.id.ticket_num, "300");
        type(publish, R.id.ticketPrice, "80");
        type(publish, R.id.ticket_pre_sale, "40");
        type(publish, R.id.business_name, "小樱");
        type(publish, R.id.business_phone, "13800138000");
        type(publish, R.id.business_email, "sakura@example.com");
    }

    private static void submit(PublishActive publish) {
        ((ViewGroup) publish.findViewById(R.id.fragment_exercise_title)).getChildAt(3).performClick();
    }

    @Test
    public void publishActivityUploadsPhotosAndCertificates() throws Exception {
        loginAs("demo-token-10001");
        HomePageActivity home = start(HomePageActivity.class, new Intent(app, HomePageActivity.class));
        activityTab(home);
        click(home, R.id.add_activity);
        final PublishActive publish = start(PublishActive.class, next(home));
        fillActivityForm(publish, "杭州动漫嘉年华");
        submit(publish);
        // Finishing signals that the publish request was accepted, so the recorded request is read
        // only after it.
        waitFor(publish::isFinishing);
        ApiServer.Request sent = request("/V1/activity/V2/pushActivity");
        assertEquals("2030-05-01 09:00", sent.params.get("sDate"));
        assertEquals("2030-05-02 18:00", sent.params.get("eDate"));
        // City and province were typed with their administrative suffix, which the request sends
        // without.
        assertEquals("杭州", sent.params.get("city"));
        assertEquals("浙江", sent.params.get("province"));
        // Four distinct image values show the poster and the three certificates were uploaded one
        // by one, even though they share one file.
        assertEquals(4, new HashSet<>(Arrays.asList(sent.params.get("img"), sent.params.get("img1"), sent.params.get("img2"), sent.params.get("img3"))).size());
    }

    @Test
    public void cityChangeReloadsTheListAndShowsARefusal() throws Exception {
        loginAs("demo-token-10001");
        HomePageActivity home = start(HomePageActivity.class, new Intent(app, HomePageActivity.class));
        final ListView list = (ListView) activityTab(home).getView().findViewById(R.id.id_fragment_listview);
        waitFor(() -> list.getAdapter().getCount() == 2);
        // 全国 is sent as an empty city, shown as-is in the location label, and switches row 1 to
        // activity 202.
        EventBus.getDefault().post(new RouteLocation("全国", 0));
        waitFor(() -> ((ActivityTicketVO) list.getAdapter().getItem(1)).getActivityId() == 202);
        assertEquals("全国", text(home.findViewById(R.id.loc)));
        assertEquals("", request("/V1/activity/activityTicket/queryAllTicket").params.get("city"));
        // A city with no activities only shows a toast, and the list keeps its previous two rows.
        EventBus.getDefault().post(new RouteLocation("三亚", 0));
        assertEquals("该城市暂无活动", toast());
        assertEquals(2, list.getAdapter().getCount());
    }

    @Test
    public void replyWithPhotoUploadsItFirstAndAFailedUploadKeepsTheText() throws Exception {
        final ActiveDetailsActivity details = details();
        ListView comments = (ListView) details.findViewById(R.id.comment_listview);
        // Position 1 is the first comment after the header. Clicking it turns the next post into a
        // reply, as the edit hint shows.
        comments.performItemClick(null, 1, 0);
        assertEquals("回复 阿狸：", details.commentEdit.getHint().toString());
        File photo = File.createTempFile("reply", ".jpg");
        photo.deleteOnExit();
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        click(details, R.id.iv_choose_img);
        pick(details, photo.getPath());
        type(details, R.id.et_activecomment, "一起去呀");
        click(details, R.id.tv_activecomment);
        waitFor(() -> details.commentAdapter.getCount() == 2);
        ApiServer.Request sent = request("/V1/activity/comment/201");
        // The reply sends the id of the user answered, and imgs carries the uploaded photo's
        // value.
        assertEquals("10002", sent.params.get("reply"));
        assertFalse(sent.params.get("imgs").isEmpty());
        click(details, R.id.iv_choose_img);
        // Picking a path to a missing file makes the upload fail. The comment is not sent, its
        // text stays in the box, and the button is clickable again.
        pick(details, new File(photo.getParent(), "gone.jpg").getPath());
        type(details, R.id.et_activecomment, "再来一张");
        click(details, R.id.tv_activecomment);
        assertEquals("图片上传出错，请重试", toast());
        assertEquals("再来一张", text(details.commentEdit));
        assertTrue(details.commentButton.isClickable());
    }

    @Test
    public void incompleteOrRefusedActivityIsNotPublished() throws Exception {
        loginAs("demo-token-10001");
        PublishActive publish = start(PublishActive.class, new Intent(app, PublishActive.class));
        // An empty form is rejected on the screen with the incomplete-information toast.
        submit(publish);
        assertEquals("请填写完整信息", toast());
        ShadowToast.reset();
        fillActivityForm(publish, "重复的漫展");
        // A complete form whose name is already published is refused with its own toast, and the
        // screen stays open.
        submit(publish);
        assertEquals("该活动已发布", toast());
        assertFalse(publish.isFinishing());
    }
}
