package cn.velletro.activity;

import android.app.Activity;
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
        PayTask.setPaid(false);
    }

    private void login() {
        loginAs("demo-token-10001");
        PreferenceUtils.setIntSharedPerference(app, "bind_mobile", 1);
        PreferenceUtils.setIntSharedPerference(app, "pay_pass", 1);
    }

    private PayActivity cashier(long indentId, double money) throws Exception {
        login();
        PayActivity pay = start(PayActivity.class, new Intent(app, PayActivity.class).putExtra("indent_id", indentId)
                .putExtra("order_name", "初音未来 cos 妆造").putExtra("order_money", money).putExtra("pay_from", 1235));
        waitFor(() -> "100.5元".equals(((TextView) pay.findViewById(R.id.tv_available_money)).getText().toString()));
        return pay;
    }

    private static void waitToast(String text) throws Exception {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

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
    public void payAnOrderFromTheBalance() throws Exception {
        PayActivity pay = cashier(5002, 80);
        assertEquals("订单金额：80元", ((TextView) pay.findViewById(R.id.tv_order_money)).getText().toString());
        payWithPassword(pay, "135790");
        waitToast("支付成功");
        waitFor(pay::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(pay).getResultCode());
        Map<String, String> sent = request("/V1/deal/Serve/payOrder").params;
        assertEquals("5002", sent.get("orderId"));
        assertEquals("3", sent.get("payType"));
        assertEquals("135790", sent.get("passWord"));
    }

    @Test
    public void alipayIsUnpaidUntilTheTestPays() throws Exception {
        PayActivity pay = cashier(5001, 300);
        click(pay, R.id.cb_alipay);
        click(pay, R.id.btn_pay);
        waitToast("支付失败");
        assertFalse(pay.isFinishing());
        assertEquals("1", request("/V1/deal/Serve/payOrder").params.get("payType"));
        PayTask.setPaid(true);
        click(pay, R.id.btn_pay);
        waitToast("支付成功");
        assertEquals("已支付", ((TextView) pay.findViewById(R.id.btn_pay)).getText().toString());
        assertTrue(pay.isFinishing());
    }

    @Test
    public void balanceShortOfTheOrderAsksForARecharge() throws Exception {
        PayActivity pay = cashier(5001, 300);
        click(pay, R.id.btn_pay);
        assertEquals("余额不足，是否充值", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertFalse(pay.passwordPopup.isShowing());
        assertNull(request("/V1/deal/Serve/payOrder"));
    }

    @Test
    public void cashierPaysALotteryDrawAndReturnsAServiceOrderToItsService() throws Exception {
        login();
        PayActivity draw = start(PayActivity.class, new Intent(app, PayActivity.class).putExtra("order_name", "抽奖")
                .putExtra("order_money", 2.0).putExtra("pay_from", 1236).putExtra("lottery_num", "L0701-0007"));
        waitFor(() -> draw.balance > 0);
        payWithPassword(draw, "123456");
        waitFor(draw::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(draw).getResultCode());
        assertEquals("L0701-0007", request("/V1/lottery/payDraw").params.get("drawNo"));
        PayActivity service = start(PayActivity.class, new Intent(app, PayActivity.class).putExtra("indent_id", 5002L)
                .putExtra("order_name", "初音未来 cos 妆造").putExtra("order_money", 80.0).putExtra("pay_from", 1234));
        waitFor(() -> service.balance > 0);
        payWithPassword(service, "135790");
        assertEquals(ServiceDetilActivity.class.getName(), next(service).getComponent().getClassName());
    }

    /** The list of the tab with state (-1 = 全部) once its first row shows. */
    private static ListView orders(FragmentActivity screen, int state) throws Exception {
        ListView[] list = new ListView[1];
        waitFor(() -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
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
        login();
        loadMore(orders(start(BuyActivity.class, new Intent(app, BuyActivity.class)), -1), 3);
        assertEquals(Arrays.asList("1", "2"), pages("/V1/deal/Serve/getAllOrder"));
        loadMore(orders(start(SoldActivity.class, new Intent(app, SoldActivity.class)), -1), 4);
        assertEquals(Arrays.asList("1", "2"), pages("/V1/deal/Serve/getAllOrderBySellerId"));
    }

    @Test
    public void myPurchasesPayAndConfirm() throws Exception {
        login();
        BuyActivity buy = start(BuyActivity.class, new Intent(app, BuyActivity.class));
        ListView list = orders(buy, -1);
        assertEquals(2, list.getAdapter().getCount());
        View first = row(list, 0);
        assertEquals("待支付", ((TextView) first.findViewById(R.id.state)).getText().toString());
        first.findViewById(R.id.to_pay).performClick();
        Intent pay = shadowOf(buy).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(5001, pay.getLongExtra("indent_id", 0));
        assertEquals(1235, pay.getIntExtra("pay_from", 0));
        assertEquals(300, pay.getDoubleExtra("order_money", 0), 0);
        row(list, 1).findViewById(R.id.ensure_receive).performClick();
        assertEquals(TradeDoneActivity.class.getName(), next(buy).getComponent().getClassName());
        assertEquals("已确认", toast());
        assertEquals("待评价", ((TextView) row(list, 1).findViewById(R.id.state)).getText().toString());
        assertEquals("5002", request("/V1/deal/Serve/takeIndent").params.get("indentId"));
    }

    @Test
    public void mySalesAcceptShipAndAgreeRefund() throws Exception {
        login();
        SoldActivity sold = start(SoldActivity.class, new Intent(app, SoldActivity.class));
        ListView list = orders(sold, -1);
        row(list, 0).findViewById(R.id.ensure_order).performClick();
        waitToast("已接单");
        assertEquals("待确认", ((TextView) row(list, 0).findViewById(R.id.state)).getText().toString());
        assertEquals("6001", request("/V1/deal/Serve/order").params.get("indentId"));
        row(list, 1).findViewById(R.id.ensure_order).performClick();
        Intent ship = shadowOf(sold).getNextStartedActivity();
        assertEquals(RecieveOrderActivity.class.getName(), ship.getComponent().getClassName());
        assertEquals(6002, ship.getLongExtra("indent_id", 0));
        row(list, 2).findViewById(R.id.agreen_back).performClick();
        waitToast("已同意退款");
        assertEquals("6003", request("/V1/deal/Serve/agreeRefund").params.get("indentId"));
    }

    private RefundActivity refund() throws Exception {
        login();
        RefundActivity refund = start(RefundActivity.class, new Intent(app, RefundActivity.class)
                .putExtra("indent_id", 5001L).putExtra("userId", 10002L));
        waitFor(() -> "漫展全天跟拍".equals(((TextView) refund.findViewById(R.id.tv_serve_name)).getText().toString()));
        return refund;
    }

    @Test
    public void applyForAFullRefund() throws Exception {
        RefundActivity refund = refund();
        assertEquals("退款金额不得超过300元", ((TextView) refund.findViewById(R.id.et_refund_money)).getHint().toString());
        click(refund, R.id.rb_renfund_full);
        assertEquals("300", ((TextView) refund.findViewById(R.id.et_refund_money)).getText().toString());
        type(refund, R.id.et_refund_reason, "档期冲突");
        click(refund, R.id.btn_apply_refund);
        waitFor(refund::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(refund).getResultCode());
        Map<String, String> sent = request("/V1/deal/Serve/refund").params;
        assertEquals("2", sent.get("state"));
        assertEquals("300.0", sent.get("money"));
        assertEquals("5001", sent.get("indentId"));
        assertEquals("档期冲突", sent.get("reason"));
    }

    @Test
    public void refundOverThePaidAmountIsRefused() throws Exception {
        RefundActivity refund = refund();
        click(refund, R.id.rb_renfund_part);
        type(refund, R.id.et_refund_money, "350");
        click(refund, R.id.btn_apply_refund);
        assertEquals("退款金额不得超过300", toast());
        assertNull(request("/V1/deal/Serve/refund"));
    }

    private RecieveOrderActivity shipping() {
        login();
        return start(RecieveOrderActivity.class, new Intent(app, RecieveOrderActivity.class)
                .putExtra("indent_id", 6002L).putExtra("userId", 10003L));
    }

    @Test
    public void shipWithExpressCompanyAndCode() throws Exception {
        RecieveOrderActivity ship = shipping();
        click(ship, R.id.layout_express);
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
        assertEquals("10003", sent.get("takeId"));
    }

    @Test
    public void shippingWithoutACodeStays() throws Exception {
        RecieveOrderActivity ship = shipping();
        click(ship, R.id.btn_recieve_order);
        assertEquals("请填写快递单号", toast());
        assertFalse(ship.isFinishing());
    }

    @Test
    public void tradeDoneThenEvaluateTheOrder() throws Exception {
        login();
        TradeDoneActivity done = start(TradeDoneActivity.class, new Intent(app, TradeDoneActivity.class)
                .putExtra("indent_id", 5002L).putExtra("serve_id", 103L).putExtra("seller_id", 10003L).putExtra("serve_image", ""));
        click(done, R.id.tv_comment_now);
        Intent intent = shadowOf(done).getNextStartedActivity();
        assertEquals(IndentCommentActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(done.isFinishing());
        IndentCommentActivity comment = start(IndentCommentActivity.class, intent);
        click(comment, R.id.btn_indent_comment_submit);
        assertEquals("请选择评分", toast());
        ((RatingBar) comment.findViewById(R.id.rb_indent_comment)).setRating(5);
        type(comment, R.id.et_indent_comment_content, "妆面很精致");
        click(comment, R.id.btn_indent_comment_submit);
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return shadowOf(comment).peekNextStartedActivity() != null;
        });
        assertEquals(ThanksCommentActivity.class.getName(), shadowOf(comment).getNextStartedActivity().getComponent().getClassName());
        Map<String, String> sent = request("/V1/deal/Serve/serveEvaluate").params;
        assertEquals("5002", sent.get("indentId"));
        assertEquals("103", sent.get("serveId"));
        assertEquals("5", sent.get("star"));
    }

    @Test
    public void orderDetailAndChatWithTheSeller() throws Exception {
        login();
        IndentDetailActivity detail = start(IndentDetailActivity.class, new Intent(app, IndentDetailActivity.class)
                .putExtra("indent_id", 5001L).putExtra("indent_type", 1));
        waitFor(() -> "漫展全天跟拍".equals(((TextView) detail.findViewById(R.id.tv_indent_serve_name)).getText().toString()));
        assertEquals("待接单", ((TextView) detail.findViewById(R.id.tv_indent_state)).getText().toString());
        assertEquals("总计：300元", ((TextView) detail.findViewById(R.id.tv_indent_money)).getText().toString());
        click(detail, R.id.tv_indent_chat);
        assertEquals("10002", shadowOf(detail).getNextStartedActivity().getData().getQueryParameter("targetId"));
    }

    @Test
    public void trackLogisticsOrSayThereIsNone() throws Exception {
        login();
        LogisticsActivity track = start(LogisticsActivity.class, new Intent(app, LogisticsActivity.class).putExtra("indent_id", 5002L));
        waitFor(() -> WalletJobsTest.shows(track.getWindow().getDecorView(), "杭州转运中心已发出"));
        start(LogisticsActivity.class, new Intent(app, LogisticsActivity.class).putExtra("indent_id", 5001L));
        waitToast("暂无物流信息");
    }
}
