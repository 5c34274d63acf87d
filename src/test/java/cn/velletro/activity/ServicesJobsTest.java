/*
 * Drives the service screens end to end under Robolectric: each test starts activities, taps
 * views, hands picker results back through receiveResult, and then checks both the text on screen
 * and the parameters of the requests the server recorded. The helpers build on one another.
 * detail() logs in and opens service 101 from the home feed, order() goes on from that page to the
 * booking screen, and publishForm fills the publish screen through its type and photo pickers.
 * Shared preferences are set inside tests to switch the phone-binding and vip checks. PayTask's
 * paid flag is cleared after every test.
 */
package cn.velletro.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import cn.velletro.R;
import cn.velletro.bean.ServeTime;
import cn.velletro.fragment.HotFragment;
import cn.velletro.util.PreferenceUtils;

import com.alibaba.fastjson.JSON;
import com.alipay.sdk.app.PayTask;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import server.ApiServer;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** F1–F7: publish, time and address pickers, view, book, comment on and collect a service. */
@RunWith(RobolectricTestRunner.class)
public class ServicesJobsTest extends ServerTestBase {

    /**
     * Runs after each test so that the paid flag set by the booking test cannot make a later
     * payment succeed.
     */
    @After
    public void unpaid() {
        PayTask.setPaid(false);
    }

    private static String message() {
        // Gives null when no dialog has been shown, so a waitFor comparing against a fixed string
        // keeps polling until one appears; otherwise it gives the latest dialog's message as a
        // string.
        return ShadowAlertDialog.getLatestAlertDialog() == null ? null : String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    }

    /** Fills the publish form up to a mailed, in-stock service with one photo. */
    private PublishTaskActivity publishForm(String price) throws Exception {
        // Binds a phone and sets is_vip to -1 before the screen starts, so the publish checks that
        // read these preferences pass.
        PreferenceUtils.setIntSharedPerference(app, "bind_mobile", 1);
        PreferenceUtils.setIntSharedPerference(app, "is_vip", -1);
        PublishTaskActivity publish = start(PublishTaskActivity.class, fromPopup(R.id.iv_pop_renwu));
        type(publish, R.id.et_fuwumiaoshu, "跟拍");
        type(publish, R.id.et_jutifuwumiaoshu, "漫展全天跟拍，含精修");
        type(publish, R.id.et_pt_jiage, price);
        type(publish, R.id.et_pt_danwei, "天");
        click(publish, R.id.lin_task_fenlei);
        // The type picker is started for a result, so its result intent is fed back against the
        // same request intent.
        Intent pick = next(publish);
        TaskTypeActivity types = start(TaskTypeActivity.class, pick);
        ListView list = (ListView) types.findViewById(R.id.lv_tasktype);
        // Row 0 of the type list is the type sent; the publish test compares serType with whatever
        // tv_tasktype shows after this.
        list.performItemClick(null, 0, 0);
        shadowOf(publish).receiveResult(pick, Activity.RESULT_OK, shadowOf(types).getResultIntent());
        click(publish, R.id.iv_fuwu4);
        // Runs the work the service-way click posts to the main looper before the next click reads
        // the form.
        shadowOf(Looper.getMainLooper()).idle();
        click(publish, R.id.iv_youji_xianhuo);
        RecyclerView images = (RecyclerView) publish.findViewById(R.id.gridview_select_image);
        // The first grid cell is the add-photo cell; tapping it starts the photo picker whose
        // intent next() returns below.
        images.getChildAt(0).findViewById(R.id.iv_item_grid_image).performClick();
        File photo = File.createTempFile("photo", ".jpg");
        // The photo only needs to exist with some content so that the upload has a file to send.
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        Intent photos = new Intent().putStringArrayListExtra("SELECTED_PHOTOS",
                new ArrayList<>(Collections.singletonList(photo.getPath())));
        shadowOf(publish).receiveResult(next(publish), Activity.RESULT_OK, photos);
        return publish;
    }

    @Test
    public void publishAServiceUploadsThePhotoThenAsksForVerification() throws Exception {
        PublishTaskActivity publish = publishForm("300");
        click(publish, R.id.bt_publish);
        // Publishing is asynchronous, so the test waits for the verification dialog instead of
        // asserting right after the click.
        waitFor(() -> "认证通过后你的服务才会公开哦~".equals(message()));
        ApiServer.Request issue = request("/V1/deal/Serve/issue");
        // The greedy regex removes everything up to the last colon, so "x:跟拍" and "跟拍" both
        // compare equal to the typed title.
        assertEquals("跟拍", issue.params.get("title").replaceAll(".*:", ""));
        // serveWay 4 and repertory 1 are the values the form produces after the iv_fuwu4 and
        // iv_youji_xianhuo taps in publishForm.
        assertEquals("4", issue.params.get("serveWay"));
        assertEquals("1", issue.params.get("repertory"));
        assertEquals("300", issue.params.get("price"));
        assertEquals(((android.widget.TextView) publish.findViewById(R.id.tv_tasktype)).getText().toString(), issue.params.get("serType"));
        // One comma-separated URL means the single photo picked in publishForm was uploaded once.
        assertEquals(1, issue.params.get("imageUrl").split(",").length);
    }

    /** The day cell showing day in the date picker. */
    private static View day(View picker, String day) {
        // Depth-first search, so the first TextView in child order whose text equals day wins; a
        // view that is not a group ends its branch with null.
        if (picker instanceof TextView && day.equals(((TextView) picker).getText().toString())) {
            return picker;
        }
        // The instanceof test sits in the loop condition, so a plain non-matching view skips the
        // loop and falls through to null.
        for (int i = 0; picker instanceof ViewGroup && i < ((ViewGroup) picker).getChildCount(); i++) {
            View found = day(((ViewGroup) picker).getChildAt(i), day);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void pickUpToSevenDatesWithAtLeastOneTimeEach() throws Exception {
        PublishTaskActivity publish = start(PublishTaskActivity.class, fromPopup(R.id.iv_pop_renwu));
        // The service-way tap makes the time row usable; idling lets its posted changes land
        // before lin_xianshijian is tapped.
        click(publish, R.id.iv_fuwu3);
        shadowOf(Looper.getMainLooper()).idle();
        click(publish, R.id.lin_xianshijian);
        Intent pick = next(publish);
        FuWuTimeActivity time = start(FuWuTimeActivity.class, pick);
        // Saving with no day picked must be refused before any day is tapped.
        click(time, R.id.time_title_save);
        assertEquals("至少选择一个日期", toast());
        View picker = time.findViewById(R.id.calendar);
        // Eight taps: the first seven are accepted and the eighth trips the seven-date limit,
        // which is why the result below holds 7 entries.
        for (int d = 1; d <= 8; d++) {
            day(picker, String.valueOf(d)).performClick();
        }
        assertEquals("最多选择7个日期", toast());
        // The three switches are toggled in turn; the assertions show that the last one stays on
        // when turning it off would leave no time chosen.
        click(time, R.id.swi_mon);
        click(time, R.id.swi_aft);
        click(time, R.id.swi_nig);
        assertEquals("至少选择一个时间", toast());
        assertTrue(((Switch) time.findViewById(R.id.swi_nig)).isChecked());
        click(time, R.id.time_title_save);
        Intent result = shadowOf(time).getResultIntent();
        assertEquals(7, JSON.parseArray(result.getStringExtra("time_json"), ServeTime.class).size());
        assertTrue(JSON.parseArray(result.getStringExtra("time_json"), ServeTime.class).stream()
                .anyMatch(t -> t.getMoring() == 0 && t.getAfternoon() == 0 && t.getNight() == 1));
        shadowOf(publish).receiveResult(pick, Activity.RESULT_OK, result);
        // Returning the result to the publish screen flips the time label to its finished text.
        assertEquals("设置完成", ((TextView) publish.findViewById(R.id.tv_xianshezhi)).getText().toString());
    }

    @Test
    public void manageAddressesDeleteAddAndChooseOne() throws Exception {
        SaveOrderActivity order = order();
        click(order, R.id.layout_select_address);
        FuWuAddressActivity addresses = start(FuWuAddressActivity.class, next(order));
        ListView list = (ListView) addresses.findViewById(R.id.lv_newaddaddress);
        // The address list loads asynchronously and is expected to start with two rows.
        waitFor(() -> list.getAdapter().getCount() == 2);
        // Tapping the holder of row 1 deletes that address; the list is then fetched again, which
        // is seen as a second queryAddress request.
        list.getAdapter().getView(1, null, list).findViewById(R.id.holder).performClick();
        waitFor(() -> server.requests().stream().filter(r -> r.path.endsWith("queryAddress")).count() == 2);
        assertEquals("502", request("/V1/deal/Serve/deleteUserAddress").params.get("addressId"));
        click(addresses, R.id.lin_addaddress);
        Intent add = next(addresses);
        AddressInfoActivity info = start(AddressInfoActivity.class, add);
        // The new-address screen fills the city and name fields from the loaded user before
        // anything is typed.
        waitFor(() -> "杭州".equals(((TextView) info.findViewById(R.id.tv_uesrcity)).getText().toString())
                && "小樱".equals(((TextView) info.findViewById(R.id.tv_add_username)).getText().toString()));
        click(info, R.id.tv_addressinfo_save);
        // Saving without a phone number is refused with a toast, and the screen stays open.
        assertEquals("请填写手机号", toast());
        type(info, R.id.tv_add_mobile, "13900139000");
        click(info, R.id.tv_addressinfo_save);
        waitFor(info::isFinishing);
        // The sent address is the province, city, district and street fields joined together.
        assertEquals("浙江省杭州市西湖区文三路1号号", request("/V1/deal/Serve/addAddress").params.get("address"));
        shadowOf(addresses).receiveResult(add, Activity.RESULT_OK, shadowOf(info).getResultIntent());
        // Handing the add result back makes the list screen reload, giving a third queryAddress.
        waitFor(() -> server.requests().stream().filter(r -> r.path.endsWith("queryAddress")).count() == 3);
        click(addresses, R.id.address_title_sure);
        // Confirming with nothing selected is refused.
        assertEquals("请先选择一个地址", toast());
        list.performItemClick(null, 0, 0);
        click(addresses, R.id.address_title_sure);
        Intent chosen = shadowOf(addresses).getResultIntent();
        assertEquals("西湖区文三路1号", chosen.getStringExtra("uaddress"));
        // Row 0 is the earlier address, not the one just added: its phone differs from the
        // 13900139000 typed above.
        assertEquals("13800138000", chosen.getStringExtra("umobile"));
    }

    /** The service (101) the first row of the home feed opens. */
    private ServiceDetilActivity detail() throws Exception {
        // Logs in first, so the detail page loads as this user and its lin_gouda check can tell a
        // service of the user's own from another's.
        loginAs("demo-token-10001");
        HomePageActivity home = home();
        HomeFeedJobsTest.row(home, HotFragment.class, 2, 0).performClick();
        return shown(start(ServiceDetilActivity.class, next(home)));
    }

    private static ServiceDetilActivity shown(ServiceDetilActivity detail) throws Exception {
        // Loading is ready once the owner's name is filled and the comment list holds its two
        // initial rows.
        waitFor(() -> ((TextView) detail.findViewById(R.id.tv_sdusername)).getText().length() > 0
                && ((ListView) detail.findViewById(R.id.lv_servicedetil)).getAdapter().getCount() == 2);
        return detail;
    }

    /** The booking screen the service's lin_yuyue opens. */
    private SaveOrderActivity order() throws Exception {
        ServiceDetilActivity detail = detail();
        click(detail, R.id.lin_yuyue);
        SaveOrderActivity order = start(SaveOrderActivity.class, next(detail));
        // The booking screen loads the service price asynchronously; the per-day price of 300 is
        // the base for the totals checked later.
        waitFor(() -> text(order, R.id.tv_price).equals("300元/天"));
        return order;
    }

    private static String text(Activity screen, int id) {
        // Reads a view's text as a plain String for equality checks.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void viewAServiceWithItsVisitorsCommentsAndLinks() throws Exception {
        ServiceDetilActivity detail = detail();
        // The header, price, verification badge and comment count all come from the loaded service
        // 101.
        assertEquals("我能·漫展全天跟拍", text(detail, R.id.tv_icandosome));
        assertEquals("300元/天", text(detail, R.id.tv_servicescale));
        assertEquals("已认证", text(detail, R.id.tv_renzheng));
        assertEquals("留言(3)", text(detail, R.id.commentCounts));
        RecyclerView visitors = (RecyclerView) detail.findViewById(R.id.recyclerview_serve_visitor);
        // Visitors load in a separate request keyed by the service id, checked on the next line.
        waitFor(() -> visitors.getAdapter().getItemCount() == 2);
        assertEquals("101", request("/V1/deal/Serve/queryWhatchServeLogs").params.get("serveId"));
        ((ViewGroup) detail.findViewById(R.id.layout_serve_images)).getChildAt(0).performClick();
        assertEquals(ShowImagesActivity.class.getName(), next(detail).getComponent().getClassName());
        click(detail, R.id.iv_servdetil_head);
        // The avatar opens the owner's page, 10002, which differs from the logged-in user.
        assertEquals(10002L, next(detail).getLongExtra("userId", 0));
        click(detail, R.id.tv_serve_evaluate);
        assertEquals(101L, next(detail).getLongExtra("serviceId", 0));
    }

    @Test
    public void bookAServiceWithTimeCountAndAddressThenPay() throws Exception {
        SaveOrderActivity order = order();
        // The count starts at 1, so decreasing it is refused.
        click(order, R.id.lin_sub);
        assertEquals("选择数量不能少于1个", toast());
        click(order, R.id.lin_add);
        // One increase gives a count of 2, and 2 × 300 = 600 is the total shown here and charged
        // in the order below.
        assertEquals("600元", text(order, R.id.tv_money_count));
        click(order, R.id.layout_select_time);
        View popup = shadowOf((Application) app).getLatestPopupWindow().getContentView();
        // The time popup hides the afternoon row, so only the offered periods can be chosen.
        assertEquals(View.GONE, popup.findViewById(R.id.layout_afternoon).getVisibility());
        popup.findViewById(R.id.cb_serve_time_night).performClick();
        // Choosing the night box writes the date and the period into tv_time.
        assertEquals("2024-6-1晚上", text(order, R.id.tv_time));
        click(order, R.id.layout_select_address);
        Intent pick = next(order);
        assertEquals(FuWuAddressActivity.class.getName(), pick.getComponent().getClassName());
        // The address pick is simulated by returning the extras the address screen gives back:
        // uname, uaddress and umobile.
        shadowOf(order).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("uname", "小樱")
                .putExtra("uaddress", "西湖区文三路1号").putExtra("umobile", "13800138000"));
        click(order, R.id.tv_commit_order);
        // Committing starts the pay screen carrying the order id 7001 and the total of 600.
        Intent toPay = next(order);
        assertEquals(7001L, toPay.getLongExtra("indent_id", 0));
        assertEquals(600.0, toPay.getDoubleExtra("order_money", 0), 0);
        ApiServer.Request placed = request("/V1/deal/Serve/placeOrder");
        assertEquals("2", placed.params.get("countServe"));
        // The request sends only the date part of the chosen time; the period text shown on screen
        // is not part of serveTime.
        assertEquals("2024-6-1", placed.params.get("serveTime"));
        assertEquals("西湖区文三路1号", placed.params.get("address"));
        PayActivity pay = start(PayActivity.class, toPay);
        click(pay, R.id.cb_alipay);
        // Set before the pay tap so the payment reports success and the app goes on to the detail
        // screen.
        PayTask.setPaid(true);
        click(pay, R.id.btn_pay);
        assertEquals(ServiceDetilActivity.class.getName(), next(pay).getComponent().getClassName());
        // The paid order id matches the indent_id handed to the pay screen.
        assertEquals("7001", request("/V1/deal/Serve/payOrder").params.get("orderId"));
    }

    @Test
    public void commentReplyAndDeleteOnAService() throws Exception {
        ServiceDetilActivity detail = detail();
        // Tapping the comment area reveals the hidden input bar.
        click(detail, R.id.layout_serve_comment);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.layout_comment).getVisibility());
        click(detail, R.id.tv_serve_comment);
        assertEquals("请输入内容", toast());
        type(detail, R.id.et_serve_comment, "广告");
        // Clears earlier toasts so the next assertion sees only the toast this click raises.
        ShadowToast.reset();
        click(detail, R.id.tv_serve_comment);
        assertEquals("含有敏感词", toast());
        type(detail, R.id.et_serve_comment, "想约六月一日");
        click(detail, R.id.tv_serve_comment);
        waitFor(() -> "留言(4)".equals(text(detail, R.id.commentCounts)));
        // A fresh comment is sent with type 0, and the count rises from 3 to 4.
        assertEquals("0", request("/V1/deal/Serve/serveComment").params.get("type"));
        ListView list = (ListView) detail.findViewById(R.id.lv_servicedetil);
        // Row 2's dialog, item 0, starts a reply; the hint then names the author of that comment.
        list.performItemClick(null, 2, 0);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals("回复 路人甲：", ((TextView) detail.findViewById(R.id.et_serve_comment)).getHint().toString());
        type(detail, R.id.et_serve_comment, "有空");
        click(detail, R.id.tv_serve_comment);
        waitFor(() -> "留言(5)".equals(text(detail, R.id.commentCounts)));
        // The reply carries the replied user's id, and its type is 1 instead of 0.
        assertEquals("10003", request("/V1/deal/Serve/serveComment").params.get("replyId"));
        assertEquals("1", request("/V1/deal/Serve/serveComment").params.get("type"));
        list.performItemClick(null, 3, 0);
        // Item 1 of row 3's dialog deletes comment 801, bringing the count back from 5 to 4.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        waitFor(() -> "留言(4)".equals(text(detail, R.id.commentCounts)));
        assertEquals("801", request("/V1/deal/serveInfo/deleteComment").params.get("commentId"));
        assertEquals(3, list.getAdapter().getCount());
    }

    @Test
    public void collectReportAndChatAboutAService() throws Exception {
        ServiceDetilActivity detail = detail();
        click(detail, R.id.lin_zan);
        // Collecting is asynchronous, so the test waits until the request has been recorded before
        // it reads it.
        waitFor(() -> request("/V1/deal/Serve/serveCollect") != null);
        assertEquals("101", request("/V1/deal/Serve/serveCollect").params.get("id"));
        ShadowToast.reset();
        click(detail, R.id.tv_jubao);
        // Reporting gives its toast at once, while the request is checked from the server's log.
        assertEquals("已举报", toast());
        assertEquals("101", request("/V1/deal/Serve/reportServe").params.get("serveId"));
        click(detail, R.id.lin_gouda);
        // lin_gouda opens a chat through an intent whose data uses the "rong" scheme.
        assertEquals("rong", next(detail).getData().getScheme());
        // a service of the user's own: none of the stand-in's lists holds one, so it is opened by its id
        ServiceDetilActivity mine = shown(start(ServiceDetilActivity.class, new Intent(app, ServiceDetilActivity.class).putExtra("articleId", 105L)));
        // On a service the logged-in user owns, the same button refuses with a toast.
        click(mine, R.id.lin_gouda);
        assertEquals("不能勾搭自己哦~", toast());
    }

    @Test
    public void publishIsRefusedWithoutAPhoneAnOverlongTitleOrTheServersNo() throws Exception {
        // Price "0" lets the phone and title checks run first; each fix below moves on to the next
        // check in order.
        PublishTaskActivity publish = publishForm("0");
        PreferenceUtils.setIntSharedPerference(app, "bind_mobile", 0);
        click(publish, R.id.bt_publish);
        // With the phone binding cleared, publishing stops at the binding dialog.
        assertEquals("为了安全交易，请先绑定手机", message());
        PreferenceUtils.setIntSharedPerference(app, "bind_mobile", 1);
        type(publish, R.id.et_fuwumiaoshu, "漫展全天跟拍服务");
        click(publish, R.id.bt_publish);
        // The eight-character title exceeds the six-character limit.
        assertEquals("该项不能超过6个字", toast());
        type(publish, R.id.et_fuwumiaoshu, "跟拍");
        ShadowToast.reset();
        click(publish, R.id.bt_publish);
        assertEquals("价格不能为0", toast());
        // None of the refusals closes the screen.
        assertFalse(publish.isFinishing());
    }

    @Test
    public void aServiceThatFailedToLoadRefusesEveryAction() throws Exception {
        loginAs("demo-token-10001");
        // Id 999 is a service the server has no detail for, so the load fails.
        ServiceDetilActivity detail = start(ServiceDetilActivity.class,
                new Intent(app, ServiceDetilActivity.class).putExtra("articleId", 999L));
        waitFor(() -> request("/V1/deal/serveInfo/serveDetails") != null);
        // Idles so the failure handling posted after the response has run before the buttons are
        // tapped.
        shadowOf(Looper.getMainLooper()).idle();
        // Each of the four actions must show the failure toast; the reset before each tap keeps a
        // previous toast from satisfying the check.
        for (int id : new int[]{R.id.lin_yuyue, R.id.lin_zan, R.id.tv_jubao, R.id.lin_gouda}) {
            ShadowToast.reset();
            click(detail, id);
            assertEquals("请求失败", toast());
        }
        // No action may start another screen while the service is not loaded.
        assertNull(shadowOf(detail).getNextStartedActivity());
    }
}
