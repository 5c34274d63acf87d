/*
 * Runs the wallet screens in Robolectric against the server from ServerTestBase, checking both
 * what each screen shows and what request reached the server. Each test logs in and opens
 * CashActivity the way the Me tab does. Most tests then click one of its entries to reach the
 * recharge, detail, withdrawal or record screen. The helpers build on one another: cash sets login
 * and preferences, open starts from cash, and recharge and drawCash start from open. The PayTask
 * paid flag is static, so unpaid clears it after every test.
 */
package cn.velletro.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import cn.velletro.R;
import cn.velletro.util.PreferenceUtils;

import com.alipay.sdk.app.PayTask;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** H1–H5, as MeFragment's layout_cash opens CashActivity and it opens the rest. */
@RunWith(RobolectricTestRunner.class)
public class WalletJobsTest extends ServerTestBase {

    @After
    public void unpaid() {
        // Only paidRechargeReturnsTheAmount turns the flag on; clearing it here keeps the next
        // test's recharge unpaid.
        PayTask.setPaid(false);
    }

    /** Whether a TextView under root, or in a row of a list under it, shows text. */
    static boolean shows(View root, String text) {
        // A ListView holds as children only the rows it has laid out, so every adapter row is
        // built with getView and searched as well; the children it already has are still walked
        // below.
        if (root instanceof ListView && ((ListView) root).getAdapter() != null) {
            ListView list = (ListView) root;
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                if (shows(list.getAdapter().getView(i, null, list), text)) {
                    return true;
                }
            }
        }
        // Only the whole text counts: a TextView showing "共80元" does not match "80元".
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return true;
        }
        // Depth first, stopping at the first match; an empty group or list falls through to false.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (shows(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    static void waitShown(final Activity screen, final String text) throws Exception {
        // The text appears only once the server has answered, so the whole window is polled
        // instead of checked once.
        waitFor(() -> shows(screen.getWindow().getDecorView(), text));
    }

    /** CashActivity as the Me tab's layout_cash opens it. */
    private CashActivity cash() throws Exception {
        loginAs("demo-token-10001");
        // Marks the mobile as bound and the pay password as set; rechargeNeedsABoundMobile clears
        // bind_mobile again to reach the other branch.
        PreferenceUtils.setIntSharedPerference(app, "bind_mobile", 1);
        PreferenceUtils.setIntSharedPerference(app, "pay_pass", 1);
        return start(CashActivity.class, fromMe(R.id.layout_cash));
    }

    /** The screen CashActivity's entry opens. */
    private <T extends Activity> T open(Class<T> screen, int entry) throws Exception {
        CashActivity cash = cash();
        // Each call starts a fresh CashActivity, so every helper built on open also logs in again.
        click(cash, entry);
        return start(screen, next(cash));
    }

    @Test
    public void balanceShowsAndARechargeAddsToIt() throws Exception {
        CashActivity cash = cash();
        // The wallet response arrives asynchronously, so the test waits for the first field and
        // then reads the others directly; total 120.5 is drawable 100.5 plus frozen 20.
        waitFor(() -> "120.5".equals(((TextView) cash.findViewById(R.id.tv_total_balance)).getText().toString()));
        assertEquals("100.5", ((TextView) cash.findViewById(R.id.tv_drawable_balance)).getText().toString());
        assertEquals("20", ((TextView) cash.findViewById(R.id.tv_frozen_balance)).getText().toString());
        // The token from loginAs must reach the server as the Authorization header.
        assertEquals("demo-token-10001", request("/V1/wallet/userWallet").authorization);
        click(cash, R.id.layout_cash_recharge);
        // Recharge is started for a result, so the test feeds one back through receiveResult,
        // carrying the same "money" extra RechargeActivity returns.
        Intent recharge = shadowOf(cash).getNextStartedActivityForResult().intent;
        assertEquals(RechargeActivity.class.getName(), recharge.getComponent().getClassName());
        shadowOf(cash).receiveResult(recharge, Activity.RESULT_OK, new Intent().putExtra("money", 20.5));
        // Adding 20.5 gives 120.5 + 20.5 = 141 and 100.5 + 20.5 = 121, both shown without a
        // trailing ".0"; the frozen balance is not checked.
        assertEquals("141", ((TextView) cash.findViewById(R.id.tv_total_balance)).getText().toString());
        assertEquals("121", ((TextView) cash.findViewById(R.id.tv_drawable_balance)).getText().toString());
    }

    @Test
    public void incomeAndExpenseDetails() throws Exception {
        CashDetailActivity detail = open(CashDetailActivity.class, R.id.layout_cash_detail);
        waitShown(detail, "服务收入：漫展全天跟拍");
        click(detail, R.id.rb_expense);
        // Switching to the expense tab loads a second list, so its text is polled like the income
        // one.
        waitShown(detail, "购买服务：初音未来 cos 妆造");
        assertTrue(shows(detail.getWindow().getDecorView(), "80元"));
    }

    private RechargeActivity recharge() throws Exception {
        // Types an amount and submits; callers check the toast, the request and whether the screen
        // closed.
        RechargeActivity recharge = open(RechargeActivity.class, R.id.layout_cash_recharge);
        type(recharge, R.id.et_recharge_money, "20.5");
        click(recharge, R.id.btn_recharge);
        return recharge;
    }

    @Test
    public void rechargeThatIsNotPaidFails() throws Exception {
        RechargeActivity recharge = recharge();
        assertEquals("充值失败", toast());
        // Even an unpaid recharge has already sent the pay request with the typed amount as the
        // money parameter.
        assertEquals("20.5", request("/V1/wallet/userWallet/pay").params.get("money"));
        // A failed payment leaves the screen open so the user can retry.
        assertFalse(recharge.isFinishing());
    }

    @Test
    public void paidRechargeReturnsTheAmount() throws Exception {
        PayTask.setPaid(true);
        RechargeActivity recharge = recharge();
        assertEquals("充值成功", toast());
        assertTrue(recharge.isFinishing());
        // The amount comes back as a double extra, which is what CashActivity adds to its
        // balances.
        assertEquals(20.5, shadowOf(recharge).getResultIntent().getDoubleExtra("money", 0), 0);
    }

    @Test
    public void rechargeNeedsABoundMobile() throws Exception {
        RechargeActivity recharge = open(RechargeActivity.class, R.id.layout_cash_recharge);
        // The flag is cleared after the screen opened but before the click, so the check happens
        // when the button is pressed.
        PreferenceUtils.setIntSharedPerference(app, "bind_mobile", 0);
        type(recharge, R.id.et_recharge_money, "20.5");
        click(recharge, R.id.btn_recharge);
        assertEquals("请先绑定手机号", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // No pay request reaches the server when the mobile is not bound.
        assertNull(request("/V1/wallet/userWallet/pay"));
    }

    private DrawCashActivity drawCash(String amount, String password) throws Exception {
        DrawCashActivity draw = open(DrawCashActivity.class, R.id.layout_draw_cash);
        // Waits until the wallet balance has arrived, shown here with two decimals, before typing
        // an amount.
        waitFor(() -> "账户金额：￥100.50".equals(((TextView) draw.findViewById(R.id.tv_balance)).getText().toString()));
        type(draw, R.id.et_account, "sakura@example.com");
        type(draw, R.id.et_name, "林小樱");
        type(draw, R.id.et_money, amount);
        click(draw, R.id.btn_draw_cash);
        // A null password stops right after the click, for cases where the password popup should
        // not appear.
        if (password != null) {
            assertTrue(draw.passwordPopup.isShowing());
            EditText input = null;
            // Looks for the EditText among the popup's children; if there are several, the last
            // one wins.
            for (int i = 0; i < draw.passwordView.getChildCount(); i++) {
                if (draw.passwordView.getChildAt(i) instanceof EditText) {
                    input = (EditText) draw.passwordView.getChildAt(i);
                }
            }
            // Filling the field is what submits the withdrawal; the caller checks the toast and
            // the request afterwards.
            input.setText(password);
        }
        return draw;
    }

    @Test
    public void withdrawWithThePayPassword() throws Exception {
        drawCash("50", "135790");
        assertEquals("提现申请已提交", toast());
        java.util.Map<String, String> sent = request("/V1/wallet/userWallet/deposit").params;
        assertEquals("sakura@example.com", sent.get("account"));
        // The typed "50" is sent as "50.0", so the amount goes out as a parsed double.
        assertEquals("50.0", sent.get("depositmoney"));
        assertEquals("0", sent.get("system"));
    }

    @Test
    public void withdrawalIsRefusedOverTheBalanceOrWithAWrongPassword() throws Exception {
        DrawCashActivity draw = drawCash("200", null);
        // 200 is above the 100.50 balance, so the withdrawal is refused locally and no password is
        // asked.
        assertEquals("提现金额应小于最大可用金额", toast());
        assertFalse(draw.passwordPopup.isShowing());
        // A second, fresh screen with a wrong password reaches the server; its failure toast comes
        // only after the answer, hence the polling.
        drawCash("50", "111111");
        waitFor(() -> "提现申请提交失败".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aLoneDecimalPointDoesNotEnableWithdrawal() throws Exception {
        DrawCashActivity draw = open(DrawCashActivity.class, R.id.layout_draw_cash);
        waitFor(() -> "账户金额：￥100.50".equals(((TextView) draw.findViewById(R.id.tv_balance)).getText().toString()));
        // "." alone must not count as an amount.
        type(draw, R.id.et_money, ".");
        assertFalse(draw.drawBtn.isEnabled());
    }

    @Test
    public void withdrawalRecords() throws Exception {
        CashRecordActivity record = open(CashRecordActivity.class, R.id.layout_cash_record);
        waitShown(record, "2024-05-01 10:00");
        assertTrue(shows(record.getWindow().getDecorView(), "50元"));
        // Loading a second page appends older records to the same list.
        loadMore(record.mListView, 2);
        assertTrue(shows(record.mListView, "2024-04-20 09:30"));
        // Exactly two page requests were made, numbered from 1.
        assertEquals(Arrays.asList("1", "2"), pages("/V1/wallet/userWallet/depositLogs"));
    }
}
