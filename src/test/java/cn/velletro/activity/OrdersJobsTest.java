/*
 * Robolectric tests for the order screens: the cashier, my purchases and sales as the Me tab opens
 * them, refunds, shipping, order comments, order detail and logistics. Each test logs in and sets
 * two preference flags before opening a list screen, then drives order rows built straight from
 * the list adapter. PayTask.setPaid decides whether a simulated payment succeeds; it starts unpaid
 * and is reset after every test so a paid state cannot leak into the next. Sent parameters are
 * read back with request(path), and a null means the call was never made.
 */
package cn.velletro.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import cn.velletro.R;
import cn.velletro.util.PreferenceUtils;

import com.alipay.sdk.app.PayTask;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** G1–G8: the cashier, my purchases and sales as MeFragment opens them, refund and shipping. */
@RunWith(RobolectricTestRunner.class)
public class OrdersJobsTest extends ServerTestBase {

    @After
    public void unpaid() {
        // Runs after each test, so tests that switch payment on (recharge, Alipay) leave the next
        // test unpaid.
        PayTask.setPaid(false);
    }

    private void login() {
        loginAs("demo-token-10001");
        // Both flags are stored before any screen opens, so screens that read them at start see
        // them set.
        PreferenceUtils.setIntSharedPerference(app, "bind_mobile", 1);
        PreferenceUtils.setIntSharedPerference(app, "pay_pass", 1);
    }

    /** My purchases, as the Me tab's lin_gouru opens them. */
    private BuyActivity purchases() throws Exception {
        login();
        return start(BuyActivity.class, fromMe(R.id.lin_gouru));
    }

    /** My sales, as the Me tab's lin_shouchu opens them. */
    private SoldActivity sales() throws Exception {
        login();
        return start(SoldActivity.class, fromMe(R.id.lin_shouchu));
    }

    /** The cashier my purchases open for their unpaid order (5001, 300元). */
    private PayActivity cashier() throws Exception {
        BuyActivity buy = purchases();
        // Row 0 of the all-orders tab is unpaid order 5001 for 300元.
        row(orders(buy, -1), 0).findViewById(R.id.to_pay).performClick();
        PayActivity pay = start(PayActivity.class, next(buy));
        // A balance of 100.5元 shows the cashier has finished loading the wallet.
        waitFor(() -> "100.5元".equals(((TextView) pay.findViewById(R.id.tv_available_money)).getText().toString()));
        return pay;
    }

    private static void waitToast(String text) throws Exception {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Fills every EditText in the code view with the whole password string and returns without
     * waiting, so callers wait for the resulting toast.
     */
    private static void payWithPassword(PayActivity pay, String password) {
        click(pay, R.id.btn_pay);
        assertTrue(pay.passwordPopup.isShowing());
        for (int i = 0; i < pay.numberCodeView.getChildCount(); i++) {
            if (pay.numberCodeView.getChildAt(i) instanceof EditText) {
                ((EditText) pay.numberCodeView.getChildAt(i)).setText(password);
            }
        }
    }

    @Test
    public void balanceShortOfTheOrderIsRechargedThenPaid() throws Exception {
        PayActivity pay = cashier();
        assertEquals("订单金额：300元", ((TextView) pay.findViewById(R.id.tv_order_money)).getText().toString());
        // A balance of 100.5 is short of 300, so paying asks to recharge and the password popup
        // never opens.
        click(pay, R.id.btn_pay);
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("余额不足，是否充值", shadowOf(ask).getMessage().toString());
        assertFalse(pay.passwordPopup.isShowing());
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent toRecharge = next(pay);
        RechargeActivity recharge = start(RechargeActivity.class, toRecharge);
        // Payment is switched on before recharging so the recharge's payment succeeds.
        PayTask.setPaid(true);
        type(recharge, R.id.et_recharge_money, "200");
        click(recharge, R.id.btn_recharge);
        waitFor(recharge::isFinishing);
        // The recharge result is delivered to the cashier by hand because the two activities were
        // started separately; 100.5 + 200 gives the 300.5元 checked next.
        shadowOf(pay).receiveResult(toRecharge, shadowOf(recharge).getResultCode(), shadowOf(recharge).getResultIntent());
        assertEquals("300.5元", ((TextView) pay.findViewById(R.id.tv_available_money)).getText().toString());
        payWithPassword(pay, "135790");
        waitToast("支付成功");
        waitFor(pay::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(pay).getResultCode());
        Map<String, String> sent = request("/V1/deal/Serve/payOrder").params;
        assertEquals("5001", sent.get("orderId"));
        assertEquals("3", sent.get("payType"));
        assertEquals("135790", sent.get("passWord"));
    }

    @Test
    public void alipayIsUnpaidUntilTheTestPays() throws Exception {
        PayActivity pay = cashier();
        // While unpaid, Alipay reports failure and keeps the cashier open, but the payOrder
        // request has already been sent.
        click(pay, R.id.cb_alipay);
        click(pay, R.id.btn_pay);
        waitToast("支付失败");
        assertFalse(pay.isFinishing());
        assertEquals("1", request("/V1/deal/Serve/payOrder").params.get("payType"));
        PayTask.setPaid(true);
        click(pay, R.id.btn_pay);
        waitToast("支付成功");
        // After a successful payment the pay button is relabelled and the cashier finishes.
        assertEquals("已支付", ((TextView) pay.findViewById(R.id.btn_pay)).getText().toString());
        assertTrue(pay.isFinishing());
    }

    /** The list of the tab with state (-1 = 全部) once its first row shows. */
    private static ListView orders(FragmentActivity screen, int state) throws Exception {
        ListView[] list = new ListView[1];
        waitFor(() -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                // Matches the tab by its "indent_state" argument, once its view exists; -1 is the
                // all-orders tab, and the last match wins.
                if (f.getArguments().getInt("indent_state") == state && f.getView() != null) {
                    list[0] = (ListView) f.getView().findViewById(R.id.listview_common_fragment);
                }
            }
            return list[0] != null && list[0].getAdapter().getCount() > 0;
        });
        return list[0];
    }

    private static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    @Test
    public void purchasesAndSalesLoadTheNextPageAtTheEnd() throws Exception {
        // Scrolling purchases to 3 rows and sales to 4 rows each needs a second page, so exactly
        // pages 1 and 2 are requested from each list.
        loadMore(orders(purchases(), -1), 3);
        assertEquals(Arrays.asList("1", "2"), pages("/V1/deal/Serve/getAllOrder"));
        loadMore(orders(sales(), -1), 4);
        assertEquals(Arrays.asList("1", "2"), pages("/V1/deal/Serve/getAllOrderBySellerId"));
    }

    @Test
    public void myPurchasesPayAndConfirm() throws Exception {
        BuyActivity buy = purchases();
        ListView list = orders(buy, -1);
        assertEquals(2, list.getAdapter().getCount());
        View first = row(list, 0);
        assertEquals("待支付", ((TextView) first.findViewById(R.id.state)).getText().toString());
        first.findViewById(R.id.to_pay).performClick();
        Intent pay = shadowOf(buy).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(5001, pay.getLongExtra("indent_id", 0));
        // The cashier is told where it was opened from (1235) and the order amount, 300, as a
        // double.
        assertEquals(1235, pay.getIntExtra("pay_from", 0));
        assertEquals(300, pay.getDoubleExtra("order_money", 0), 0);
        // Confirming receipt of row 1 (order 5002) opens TradeDoneActivity. A freshly built row
        // then shows the new state, so the adapter's data changed without a reload.
        row(list, 1).findViewById(R.id.ensure_receive).performClick();
        assertEquals(TradeDoneActivity.class.getName(), next(buy).getComponent().getClassName());
        assertEquals("已确认", toast());
        assertEquals("待评价", ((TextView) row(list, 1).findViewById(R.id.state)).getText().toString());
        assertEquals("5002", request("/V1/deal/Serve/takeIndent").params.get("indentId"));
    }

    @Test
    public void mySalesAcceptShipAndAgreeRefund() throws Exception {
        SoldActivity sold = sales();
        ListView list = orders(sold, -1);
        // The same ensure_order button accepts row 0 (order 6001) in place but opens the shipping
        // screen for row 1 (order 6002), so its action depends on the order's state.
        row(list, 0).findViewById(R.id.ensure_order).performClick();
        waitToast("已接单");
        assertEquals("待确认", ((TextView) row(list, 0).findViewById(R.id.state)).getText().toString());
        assertEquals("6001", request("/V1/deal/Serve/order").params.get("indentId"));
        row(list, 1).findViewById(R.id.ensure_order).performClick();
        Intent ship = shadowOf(sold).getNextStartedActivity();
        assertEquals(RecieveOrderActivity.class.getName(), ship.getComponent().getClassName());
        assertEquals(6002, ship.getLongExtra("indent_id", 0));
        // Agreeing to refund row 2 sends order 6003.
        row(list, 2).findViewById(R.id.agreen_back).performClick();
        waitToast("已同意退款");
        assertEquals("6003", request("/V1/deal/Serve/agreeRefund").params.get("indentId"));
    }

    /** The refund screen my purchases open for the order awaiting confirmation (5002). */
    private RefundActivity refund() throws Exception {
        BuyActivity buy = purchases();
        // Row 1 is order 5002, paid 80元, which the refund screen loads before returning.
        row(orders(buy, -1), 1).findViewById(R.id.apply_refund).performClick();
        RefundActivity refund = start(RefundActivity.class, next(buy));
        waitFor(() -> "初音未来 cos 妆造".equals(((TextView) refund.findViewById(R.id.tv_serve_name)).getText().toString()));
        return refund;
    }

    @Test
    public void applyForAFullRefund() throws Exception {
        RefundActivity refund = refund();
        assertEquals("退款金额不得超过80元", ((TextView) refund.findViewById(R.id.et_refund_money)).getHint().toString());
        // Choosing full refund fills the paid 80. It is sent as "80.0", so the amount goes out
        // formatted as a double, with state 2 for a full refund.
        click(refund, R.id.rb_renfund_full);
        assertEquals("80", ((TextView) refund.findViewById(R.id.et_refund_money)).getText().toString());
        type(refund, R.id.et_refund_reason, "档期冲突");
        click(refund, R.id.btn_apply_refund);
        waitFor(refund::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(refund).getResultCode());
        Map<String, String> sent = request("/V1/deal/Serve/refund").params;
        assertEquals("2", sent.get("state"));
        assertEquals("80.0", sent.get("money"));
        assertEquals("5002", sent.get("indentId"));
        assertEquals("档期冲突", sent.get("reason"));
    }

    @Test
    public void refundOverThePaidAmountIsRefused() throws Exception {
        RefundActivity refund = refund();
        click(refund, R.id.rb_renfund_part);
        type(refund, R.id.et_refund_money, "90");
        click(refund, R.id.btn_apply_refund);
        // 90 exceeds the 80 paid, so a toast refuses it and no refund request is sent.
        assertEquals("退款金额不得超过80", toast());
        assertNull(request("/V1/deal/Serve/refund"));
    }

    @Test
    public void typedPartialRefundAmountIsKeptAndSent() throws Exception {
        RefundActivity refund = refund();
        // Typing an amount without choosing a refund kind still sends a partial refund (state 3),
        // and the typed 30 is not overwritten.
        type(refund, R.id.et_refund_money, "30");
        assertEquals("30", ((TextView) refund.findViewById(R.id.et_refund_money)).getText().toString());
        click(refund, R.id.btn_apply_refund);
        waitFor(refund::isFinishing);
        Map<String, String> sent = request("/V1/deal/Serve/refund").params;
        assertEquals("3", sent.get("state"));
        assertEquals("30.0", sent.get("money"));
    }

    @Test
    public void refundAmountOfALonePointIsAskedAgain() throws Exception {
        RefundActivity refund = refund();
        click(refund, R.id.rb_renfund_part);
        // A lone decimal point is treated as no amount and asked for again.
        type(refund, R.id.et_refund_money, ".");
        click(refund, R.id.btn_apply_refund);
        assertEquals("请填写退款金额", toast());
        assertNull(request("/V1/deal/Serve/refund"));
    }

    @Test
    public void shipWithExpressCompanyAndCode() throws Exception {
        SoldActivity sold = sales();
        row(orders(sold, -1), 1).findViewById(R.id.ensure_order).performClick();
        RecieveOrderActivity ship = start(RecieveOrderActivity.class, next(sold));
        click(ship, R.id.layout_express);
        // The express companies are shown in a dialog list. Item 0 displays a longer name than the
        // "顺丰" sent as eName, so display text and sent value differ.
        ListView companies = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.listview_dialog);
        companies.performItemClick(null, 0, 0);
        assertEquals("顺丰快递", ((TextView) ship.findViewById(R.id.tv_express_name)).getText().toString());
        type(ship, R.id.et_express_num, "SF1234567890");
        click(ship, R.id.btn_recieve_order);
        assertEquals("已发货", toast());
        assertTrue(ship.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(ship).getResultCode());
        Map<String, String> sent = request("/V1/profile/express/sendExpress").params;
        assertEquals("顺丰", sent.get("eName"));
        assertEquals("SF1234567890", sent.get("eCode"));
        assertEquals("6002", sent.get("orderId"));
        // takeId 10003 comes from the order loaded for 6002, not from any field the test typed.
        assertEquals("10003", sent.get("takeId"));
    }

    @Test
    public void tradeDoneThenEvaluateTheOrder() throws Exception {
        BuyActivity buy = purchases();
        row(orders(buy, -1), 1).findViewById(R.id.ensure_receive).performClick();
        TradeDoneActivity done = start(TradeDoneActivity.class, next(buy));
        click(done, R.id.tv_comment_now);
        Intent intent = shadowOf(done).getNextStartedActivity();
        assertEquals(IndentCommentActivity.class.getName(), intent.getComponent().getClassName());
        // TradeDoneActivity finishes as it opens the comment screen.
        assertTrue(done.isFinishing());
        IndentCommentActivity comment = start(IndentCommentActivity.class, intent);
        click(comment, R.id.btn_indent_comment_submit);
        // Submitting without stars is refused, as on the employer rating screen.
        assertEquals("请选择评分", toast());
        ((RatingBar) comment.findViewById(R.id.rb_indent_comment)).setRating(5);
        type(comment, R.id.et_indent_comment_content, "妆面很精致");
        click(comment, R.id.btn_indent_comment_submit);
        waitFor(() -> {
            // Each poll advances the main looper's clock by 200 ms, so work the comment screen
            // posted with a delay can run before the thanks screen is checked.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return shadowOf(comment).peekNextStartedActivity() != null;
        });
        assertEquals(ThanksCommentActivity.class.getName(), shadowOf(comment).getNextStartedActivity().getComponent().getClassName());
        Map<String, String> sent = request("/V1/deal/Serve/serveEvaluate").params;
        assertEquals("5002", sent.get("indentId"));
        // serveId 103 comes from order 5002, not from the comment form.
        assertEquals("103", sent.get("serveId"));
        assertEquals("5", sent.get("star"));
    }

    @Test
    public void orderDetailAndChatWithTheSeller() throws Exception {
        BuyActivity buy = purchases();
        orders(buy, -1).performItemClick(null, 0, 0);
        IndentDetailActivity detail = start(IndentDetailActivity.class, next(buy));
        waitFor(() -> "漫展全天跟拍".equals(((TextView) detail.findViewById(R.id.tv_indent_serve_name)).getText().toString()));
        assertEquals("待接单", ((TextView) detail.findViewById(R.id.tv_indent_state)).getText().toString());
        assertEquals("总计：300元", ((TextView) detail.findViewById(R.id.tv_indent_money)).getText().toString());
        click(detail, R.id.tv_indent_chat);
        // Unlike the need screens, the chat target here is the bare seller id, with no prefix.
        assertEquals("10002", shadowOf(detail).getNextStartedActivity().getData().getQueryParameter("targetId"));
    }

    @Test
    public void trackTheLogisticsOfAMailedOrder() throws Exception {
        BuyActivity buy = purchases();
        row(orders(buy, -1), 1).findViewById(R.id.check_express).performClick();
        LogisticsActivity track = start(LogisticsActivity.class, next(buy));
        // Reuses WalletJobsTest.shows to search the whole window for the tracking line, since it
        // is checked by text, not by id.
        waitFor(() -> WalletJobsTest.shows(track.getWindow().getDecorView(), "杭州转运中心已发出"));
        assertEquals("5002", request("/V1/profile/express/queryExpress").params.get("indentId"));
    }
}
