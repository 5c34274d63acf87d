package cn.velletro.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.TextView;

import cn.velletro.R;
import cn.velletro.util.PreferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** E1–E8: finding, searching, viewing and applying to needs; my needs and applications; rating the employer. */
@RunWith(RobolectricTestRunner.class)
public class NeedsJobsTest extends ServerTestBase {

    /**
     * Casts straight to TextView, so a Button id works too, but an id that is not a TextView fails
     * with ClassCastException.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The view under root that shows text, or null. */
    private static View find(View root, String text) {
        // Depth-first, pre-order search that returns the first exact match, so a view whose text
        // only contains the wanted text is not returned.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        // Children are visited in index order, so when two views show the same text the earlier
        // child wins.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Polls only the most recent toast, so it suits toasts that appear after an asynchronous
     * reply. A later toast with other text would hide the awaited one, and the wait would never
     * end.
     */
    private static void waitToast(String text) throws Exception {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Waits for an exact row count, not a minimum, so a reload that changes the count (2 rows,
     * then 1 after filtering) can be told apart from the first load.
     */
    private static ListView rows(Activity screen, int listId, int count) throws Exception {
        ListView list = (ListView) screen.findViewById(listId);
        waitFor(() -> list.getAdapter().getCount() == count);
        return list;
    }

    private static View homeTab(HomePageActivity home) {
        // Takes the first fragment the manager holds as the home tab; this depends on the home tab
        // being added first.
        return home.getSupportFragmentManager().getFragments().get(0).getView();
    }

    /** FindNeedActivity as the home tab's 更多 opens it. */
    private FindNeedActivity findNeeds() throws Exception {
        // Logs in before building the home screen so the home tab loads for that user.
        loginAs("demo-token-10001");
        HomePageActivity home = home();
        homeTab(home).findViewById(R.id.layout_more_need).performClick();
        return start(FindNeedActivity.class, next(home));
    }

    /** SearchNeedActivity as FindNeedActivity's title button 搜索 opens it. */
    private SearchNeedActivity searchNeeds() throws Exception {
        // The search button has no id of its own here, so it is reached as the fourth child of the
        // title bar; reordering that layout breaks this helper.
        FindNeedActivity find = findNeeds();
        ((ViewGroup) find.findViewById(R.id.title_bar_find_need)).getChildAt(3).performClick();
        return start(SearchNeedActivity.class, next(find));
    }

    @Test
    public void findNeedsByRoleAndOpenOne() throws Exception {
        FindNeedActivity find = findNeeds();
        // Waiting for the unfiltered 2 rows first keeps the later wait for 1 row from passing on a
        // list that had not loaded yet.
        ListView list = rows(find, R.id.listview_find_need, 2);
        click(find, R.id.layout_find_need_role);
        PopupWindow roles = shadowOf((android.app.Application) app).getLatestPopupWindow();
        assertTrue(roles.isShowing());
        ListView roleList = (ListView) roles.getContentView();
        assertEquals("摄影师", roleList.getAdapter().getItem(4));
        roleList.performItemClick(null, 4, 4);
        waitFor(() -> list.getAdapter().getCount() == 1);
        assertEquals("摄影师", text(find, R.id.tv_find_need_role));
        assertEquals("6", request("/V1/userNeed/getUserNeeds").params.get("role"));
        // After filtering, the only row is need 201, which the detail intent carries as a long
        // extra.
        list.performItemClick(null, 0, 0);
        Intent detail = shadowOf(find).getNextStartedActivity();
        assertEquals(NeedDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(201, detail.getLongExtra("need_id", 0));
    }

    @Test
    public void searchNeedsByKeyword() throws Exception {
        SearchNeedActivity search = searchNeeds();
        waitFor(() -> search.historyTagGroup.getTags().length == 1); // the history the screen asked for has come
        // With the box empty, the search is refused at once with a toast, and no wait is needed.
        click(search, R.id.tv_search);
        assertEquals("请输入关键词", toast());
        type(search, R.id.et_search_box, "摄影");
        click(search, R.id.tv_search);
        rows(search, R.id.listview_search, 2);
        assertEquals("摄影", request("/V1/userNeed/getUserNeeds").params.get("keyword"));
        // Results found leave the no-result layout hidden; the next test covers the opposite case.
        assertEquals(View.GONE, search.findViewById(R.id.layout_search_no_result).getVisibility());
    }

    @Test
    public void searchWithNoResultAndClearHistory() throws Exception {
        SearchNeedActivity search = searchNeeds();
        waitFor(() -> search.historyTagGroup.getTags().length == 1); // the history the screen asked for has come
        // Clearing history is awaited through the clear icon disappearing, after which the
        // no-history label must show.
        click(search, R.id.iv_clear_history);
        waitFor(() -> search.findViewById(R.id.iv_clear_history).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, search.findViewById(R.id.tv_no_history).getVisibility());
        type(search, R.id.et_search_box, "无人机");
        click(search, R.id.tv_search);
        waitFor(() -> search.findViewById(R.id.layout_search_no_result).getVisibility() == View.VISIBLE);
    }

    /** The need that row of the home tab's need strip opens, for a user whose identity state is isVip. */
    private NeedDetailActivity detail(int row, int isVip) throws Exception {
        NeedDetailActivity detail = needFromHome(row);
        PreferenceUtils.setIntSharedPerference(app, "is_vip", isVip);
        return detail;
    }

    @Test
    public void viewANeedApplyAndChat() throws Exception {
        // Row 0 of the home strip is need 201 with 2 places left, opened by a verified user (1).
        NeedDetailActivity detail = detail(0, 1);
        assertEquals("我需要·漫展跟拍摄影师", text(detail, R.id.tv_need_detail_title));
        assertEquals("发布者：阿狸", text(detail, R.id.tv_need_detail_author));
        assertEquals("(剩余2名)", text(detail, R.id.tv_need_detail_people_left));
        // Applying starts ReportSuccessActivity, relabels the button and drops the places left
        // from 2 to 1 without reloading the screen.
        click(detail, R.id.tv_need_detail_join);
        Intent success = next(detail);
        assertEquals(ReportSuccessActivity.class.getName(), success.getComponent().getClassName());
        assertEquals("报名成功", toast());
        assertEquals("已报名", text(detail, R.id.tv_need_detail_join));
        assertEquals("(剩余1名)", text(detail, R.id.tv_need_detail_people_left));
        assertEquals("201", request("/V1/userNeed/needApply").params.get("needId"));
        click(detail, R.id.tv_jubao);
        waitToast("举报成功");
        ReportSuccessActivity done = start(ReportSuccessActivity.class, success);
        click(done, R.id.btn_chat);
        // The chat screen is opened through an intent whose data URI carries the other user's id
        // with a prefix in its targetId query parameter.
        assertEquals("rongcloud10002", shadowOf(done).getNextStartedActivity().getData().getQueryParameter("targetId"));
        click(done, R.id.btn_done);
        assertTrue(done.isFinishing());
    }

    @Test
    public void applyingNeedsAVerifiedIdentity() throws Exception {
        NeedDetailActivity detail = detail(0, 0);
        click(detail, R.id.tv_need_detail_join);
        assertEquals("认证通过后才可以报名", toast());
        PreferenceUtils.setIntSharedPerference(app, "is_vip", -1);
        click(detail, R.id.tv_need_detail_join);
        assertEquals("认证通过后才可以报名哦~", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertNull(request("/V1/userNeed/needApply"));
    }

    @Test
    public void myOwnNeedHidesApplyAndAMissingNeedSaysSo() throws Exception {
        // Row 1 of the home strip is a need published by the logged-in user, so the bottom apply
        // bar is hidden.
        NeedDetailActivity own = detail(1, 1);
        assertEquals(View.GONE, own.findViewById(R.id.layout_need_detail_bottom).getVisibility());
        // a need deleted meanwhile: no list of the stand-in holds one, so it is opened by its id
        start(NeedDetailActivity.class, new Intent(app, NeedDetailActivity.class).putExtra("need_id", 999L));
        waitToast("需求不存在或已删除");
    }

    private static ListView myList(MyNeedActivity screen) throws Exception {
        // A one-element array lets the polling lambda hand the list out, since a lambda may only
        // capture effectively final locals.
        ListView[] list = new ListView[1];
        waitFor(() -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                // Picks the tab whose "state" argument is -1, and only once its view exists; if
                // several match, the last one wins. Every fragment is assumed to have arguments.
                if (f.getArguments().getInt("state") == -1 && f.getView() != null) {
                    list[0] = (ListView) f.getView().findViewById(R.id.listview_common_fragment);
                }
            }
            // Requires at least one row, so the returned list has already loaded.
            return list[0] != null && list[0].getAdapter().getCount() > 0;
        });
        return list[0];
    }

    private static View row(ListView list, int position) {
        // Passing a null convertView makes the adapter build a fresh row. Clicks on it reach the
        // handlers the adapter binds for that position even though the row is not attached to the
        // list.
        return list.getAdapter().getView(position, null, list);
    }

    /** My needs (the Me tab's row id_layout_me_fragment_myneed) or the needs I applied to (my_receive_need). */
    private MyNeedActivity myNeeds(int row) throws Exception {
        // The same activity serves both lists; which one it shows depends on the Me-tab row whose
        // launch intent fromMe returns.
        loginAs("demo-token-10001");
        return start(MyNeedActivity.class, fromMe(row));
    }

    @Test
    public void myNeedsModifyAndDelete() throws Exception {
        MyNeedActivity mine = myNeeds(R.id.id_layout_me_fragment_myneed);
        ListView list = myList(mine);
        assertEquals(2, list.getAdapter().getCount());
        // Row 0 is need 202; modifying opens the publish screen in edit mode rather than a
        // separate edit screen.
        row(list, 0).findViewById(R.id.tv_modify_need).performClick();
        Intent modify = shadowOf(mine).getNextStartedActivity();
        assertEquals(PublishNeedActivity.class.getName(), modify.getComponent().getClassName());
        assertEquals(202, modify.getLongExtra("need_id", 0));
        assertTrue(modify.getBooleanExtra("edit_status", false));
        // Deleting row 1 (need 204) removes it from the adapter, so the count falls from 2 to 1
        // after the toast.
        row(list, 1).findViewById(R.id.tv_delete_need).performClick();
        waitToast("已删除");
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("204", request("/V1/userNeed/deleteNeed").params.get("needId"));
    }

    @Test
    public void needsIAppliedToCancelAndEvaluate() throws Exception {
        MyNeedActivity mine = myNeeds(R.id.my_receive_need);
        ListView list = myList(mine);
        // Evaluating row 1 (need 205) is launched for a result, so the list screen can react when
        // the rating screen returns RESULT_OK.
        row(list, 1).findViewById(R.id.tv_evaluate_author).performClick();
        Intent evaluate = shadowOf(mine).getNextStartedActivityForResult().intent;
        assertEquals(EvaluateEmployerActivity.class.getName(), evaluate.getComponent().getClassName());
        assertEquals(205, evaluate.getLongExtra("need_id", 0));
        // Cancelling row 0 sends the application id 9001, not a need id.
        row(list, 0).findViewById(R.id.tv_cancel_report).performClick();
        waitToast("已取消报名");
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("9001", request("/V1/userNeed/cancelApply").params.get("applyId"));
    }

    @Test
    public void evaluateTheEmployer() throws Exception {
        MyNeedActivity mine = myNeeds(R.id.my_receive_need);
        row(myList(mine), 1).findViewById(R.id.tv_evaluate_author).performClick();
        EvaluateEmployerActivity evaluate = start(EvaluateEmployerActivity.class, shadowOf(mine).getNextStartedActivityForResult().intent);
        waitFor(() -> "可乐".equals(text(evaluate, R.id.tv_name)));
        assertEquals("同人展场照", text(evaluate, R.id.tv_title));
        // The title-bar submit button is found by its text, because no id is used for it.
        View submit = find(evaluate.findViewById(R.id.title_bar_evaluate_employer), "评价");
        submit.performClick();
        // Submitting without stars is refused before any request is sent.
        assertEquals("请选择评分", toast());
        assertNull(request("/V1/userNeed/commentNeed"));
        ((RatingBar) evaluate.findViewById(R.id.rb_need_star)).setRating(4);
        assertEquals("满意", text(evaluate, R.id.tv_need_score));
        type(evaluate, R.id.et_need_evaluate_content, "沟通顺畅，准时结款");
        submit.performClick();
        waitToast("评价成功");
        assertTrue(evaluate.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(evaluate).getResultCode());
        // The star count is sent as the integer string "4", not as the float the rating bar holds.
        assertEquals("4", request("/V1/userNeed/commentNeed").params.get("star"));
        assertFalse(request("/V1/userNeed/commentNeed").params.get("content").isEmpty());
    }

    private static void pickAddress(Activity screen) {
        click(screen, R.id.et_need_province);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the callbacks the dialog posted, so the address field is
        // filled before the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void publishANeedThenAskToVerify() throws Exception {
        PublishNeedActivity publish = start(PublishNeedActivity.class, fromPopup(R.id.iv_pop_zuopin));
        waitFor(() -> intPref("is_vip") == -1); // not verified, as the home screen stored it from the server
        type(publish, R.id.et_need_title, "漫展摊位助手");
        type(publish, R.id.et_need_content, "帮忙看摊一天，包午饭");
        type(publish, R.id.et_need_price, "100");
        type(publish, R.id.et_need_price_unit, "天");
        type(publish, R.id.et_need_people, "2");
        click(publish, R.id.tv_need_people_role);
        ShadowActivity.IntentForResult role = shadowOf(publish).getNextStartedActivityForResult();
        assertEquals(SelectRoleActivity.class.getName(), role.intent.getComponent().getClassName());
        shadowOf(publish).receiveResult(role.intent, Activity.RESULT_OK, new Intent().putExtra("result", "摄影师").putExtra("position", 5));
        for (int id : new int[]{R.id.tv_need_start_date, R.id.tv_need_end_date, R.id.tv_need_end_enroll_date}) {
            click(publish, id);
            // Each date field opens two dialogs in turn, and each is accepted with its preset
            // value.
            for (int dialog = 0; dialog < 2; dialog++) { // the date, then the time
                ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
                shadowOf(Looper.getMainLooper()).idle();
            }
            // A non-empty field shows that both dialogs wrote back to it.
            assertFalse(text(publish, id).isEmpty());
        }
        pickAddress(publish);
        type(publish, R.id.et_need_detail_address, "国际博览中心 A 馆");
        click(publish, R.id.btn_publish_need);
        // Publishing succeeds for an unverified user (identity state -1), and a dialog then
        // explains the need stays hidden until verification.
        assertEquals("发布成功", toast());
        assertEquals("认证通过后你的需求才会公开哦~", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // The asserted keys match the request exactly as the screen sends it, including the
        // spelling of "drtail".
        java.util.Map<String, String> sent = request("/V1/userNeed").params;
        assertEquals("漫展摊位助手", sent.get("title"));
        assertEquals("帮忙看摊一天，包午饭", sent.get("drtail"));
        assertEquals("5", sent.get("type"));
        assertEquals("浙江省杭州市上城区", sent.get("area"));
        // setTime carries the enrollment deadline, in the same text the screen shows for it.
        assertEquals(text(publish, R.id.tv_need_end_enroll_date), sent.get("setTime"));
    }

    @Test
    public void aPriceWithItsUnitAsksForThePrice() throws Exception {
        PublishNeedActivity publish = start(PublishNeedActivity.class, fromPopup(R.id.iv_pop_zuopin));
        type(publish, R.id.et_need_title, "漫展摊位助手");
        type(publish, R.id.et_need_content, "帮忙看摊一天，包午饭");
        // Title and content are filled, so validation reaches the price, and a price with a unit
        // character in it is refused.
        type(publish, R.id.et_need_price, "100元");
        click(publish, R.id.btn_publish_need);
        assertEquals("请输入价格", toast());
    }

    @Test
    public void editMyNeedAndMissingFieldsAreNotSent() throws Exception {
        MyNeedActivity mine = myNeeds(R.id.id_layout_me_fragment_myneed);
        row(myList(mine), 0).findViewById(R.id.tv_modify_need).performClick();
        PublishNeedActivity edit = start(PublishNeedActivity.class, next(mine));
        // Waits for the loaded title of need 202 so the later edits replace loaded data, not an
        // empty form.
        waitFor(() -> "古风妆娘".equals(text(edit, R.id.et_need_title)));
        assertEquals("提交修改", text(edit, R.id.btn_publish_need));
        // Clearing the title is refused with a toast, and no update request is sent.
        type(edit, R.id.et_need_title, "");
        click(edit, R.id.btn_publish_need);
        assertEquals("请输入需求", toast());
        assertNull(request("/V1/userNeed/updateNeed"));
        type(edit, R.id.et_need_title, "古风妆娘（外景）");
        click(edit, R.id.btn_publish_need);
        waitToast("修改成功");
        assertTrue(edit.isFinishing());
        java.util.Map<String, String> sent = request("/V1/userNeed/updateNeed").params;
        assertEquals("202", sent.get("needId"));
        assertEquals("古风妆娘（外景）", sent.get("title"));
        // The unit "次" is sent though the test never typed it, so fields the user leaves alone
        // keep their loaded values.
        assertEquals("次", sent.get("unti"));
    }
}
