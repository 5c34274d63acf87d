/*
 * Drives the welfare, lottery, gift, wish and wishing-star screens end to end under Robolectric
 * against the ServerTestBase test server. Each test logs in, opens a screen from the welfare list,
 * the me tab or a bare intent, taps views, then checks toasts, view text and the params the server
 * recorded for each request path. Robolectric does not launch started activities, so a test takes
 * the started intent from next(...) and starts that activity itself with start(...). Results reach
 * the caller only when a test passes them through receiveResult. Async replies are awaited with
 * waitFor polls before a view is read. payFromBalance is the shared cashier path for lottery draws
 * and star recharges.
 */
package cn.velletro.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import cn.velletro.R;
import cn.velletro.adapter.GiftStoreAdapter;
import cn.velletro.bean.GiftStoreVO;
import cn.velletro.util.PreferenceUtils;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** I1–I7: the welfare list, lottery draws, my gifts and lotteries, gift exchange, the wish house and wishing stars. */
@RunWith(RobolectricTestRunner.class)
public class GiftJobsTest extends ServerTestBase {

    /**
     * Casts without a check, so this fails with a ClassCastException if the view is not a
     * TextView.
     */
    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /**
     * Gives the class name from the intent that next(...) yields for the screen, so a navigation
     * can be checked in one line.
     */
    private static String opened(Activity screen) throws Exception {
        return next(screen).getComponent().getClassName();
    }

    private static ListView listOf(final Fragment page) throws Exception {
        // The first wait is needed because findViewById below needs the fragment's view, which
        // exists only once the fragment is created. The second wait holds until at least one row
        // is bound, so callers can click row 0 at once.
        waitFor(() -> page.getView() != null);
        final ListView list = (ListView) page.getView().findViewById(R.id.listview_common_fragment);
        waitFor(() -> list.getAdapter().getCount() > 0);
        return list;
    }

    /** The screen row (1: lottery 701, 2: gift 801) of the welfare list opens. */
    private <T extends Activity> T fromWelfare(Class<T> screen, int row) throws Exception {
        // The row click passes a null view, so only the position reaches the item listener.
        loginAs("demo-token-10001");
        HomePageActivity home = home();
        welfare(home).performItemClick(null, row, 0);
        return start(screen, next(home));
    }

    @Test
    public void welfareListOpensEachKindAndLikes() throws Exception {
        // Position 0 of this list is a header (see the HeaderViewListAdapter cast below), so item
        // clicks start at 1: row 1 is lottery 701 and row 2 is gift 801.
        loginAs("demo-token-10001");
        final HomePageActivity home = home();
        ListView list = welfare(home);
        list.performItemClick(null, 1, 0);
        Intent lottery = next(home);
        assertEquals(LotteryActivity.class.getName(), lottery.getComponent().getClassName());
        assertEquals(701, lottery.getLongExtra("id", 0));
        list.performItemClick(null, 2, 0);
        Intent gift = next(home);
        assertEquals(GiftDetailActivity.class.getName(), gift.getComponent().getClassName());
        assertEquals(801, gift.getLongExtra("id", 0));
        // Row 3 starts no screen and only shows the sale-ended toast.
        list.performItemClick(null, 3, 0);
        assertEquals("抢购已结束", toast());
        // getView with a null convertView builds a fresh row bound to item 1. Its like button
        // still runs the adapter's listener, so the count on this detached view can be polled.
        final View row = list.getAdapter().getView(1, null, list);
        row.findViewById(R.id.layout_like).performClick();
        // The like reply is async, so the row's count is polled until it reads 6 before the
        // request's giftId is checked.
        waitFor(() -> "6".equals(text(row.findViewById(R.id.tv_gift_like_count))));
        assertEquals("701", request("/V1/giftV3/likeLottery").params.get("giftId"));
        ((HeaderViewListAdapter) list.getAdapter()).getView(0, null, list).findViewById(R.id.layout_wish_house).performClick();
        // The header view, at position 0 of the wrapping adapter, holds the wish-house entry
        // clicked just above, and that click opens FuliActivity.
        assertEquals(FuliActivity.class.getName(), opened(home));
    }

    /** A lottery the welfare list holds no row for, opened by its id. */
    private LotteryActivity lottery(long id) throws Exception {
        // Built from a bare intent that bypasses the welfare list, so ids the list has no row for
        // (702, 799) can be opened. Login state is whatever the test set before the call.
        return start(LotteryActivity.class, new Intent(app, LotteryActivity.class).putExtra("id", id));
    }

    /** Pays on the cashier the screen opened, from the balance, and hands its result back. */
    private void payFromBalance(Activity screen, Intent toPay) throws Exception {
        // Both flags are written before the cashier starts, so they are in place when it is
        // created. Password 123456 is later typed into the seventh child of numberCodeView.
        PreferenceUtils.setIntSharedPerference(app, "bind_mobile", 1);
        PreferenceUtils.setIntSharedPerference(app, "pay_pass", 1);
        final PayActivity pay = start(PayActivity.class, toPay);
        // Waiting for the 100.5 balance shows that the wallet reply is bound before pay is
        // pressed.
        waitFor(() -> "100.5元".equals(text(pay.findViewById(R.id.tv_available_money))));
        click(pay, R.id.btn_pay);
        ((TextView) pay.numberCodeView.getChildAt(6)).setText("123456");
        // The cashier finishing marks the payment as done; only after that are its result code and
        // result intent final.
        waitFor(pay::isFinishing);
        // Hands the cashier's result to the calling screen, which runs its onActivityResult with
        // the same intent it started.
        shadowOf(screen).receiveResult(toPay, shadowOf(pay).getResultCode(), shadowOf(pay).getResultIntent());
    }

    @Test
    public void lotteryDrawIsPaidAndTheCardReceived() throws Exception {
        // Lottery 701 loads asynchronously, so lotteryId is polled first and the lack-count text
        // is read only after the reply is bound.
        final LotteryActivity lottery = fromWelfare(LotteryActivity.class, 1);
        waitFor(() -> lottery.lotteryId == 701);
        assertEquals("距离开奖还差4人", text(lottery.lackCount));
        // The first tap obtains draw number L0701-0007 and opens the cashier with it and pay_from
        // 1236.
        click(lottery, R.id.btn_start_lottery);
        Intent pay = next(lottery);
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("L0701-0007", pay.getStringExtra("lottery_num"));
        assertEquals(1236, pay.getIntExtra("pay_from", 0));
        // After payment, the screen posts payDraw with that number, marks the button as drawn,
        // raises participants to 7 and shows the card dialog.
        payFromBalance(lottery, pay);
        assertEquals("L0701-0007", request("/V1/lottery/payDraw").params.get("drawNo"));
        assertEquals("已抽奖", text(lottery.startBtn));
        assertEquals("参与人数：7人", text(lottery.joinCount));
        // The latest dialog is the lottery card; receiving it shows the claimed toast and
        // dismisses the dialog.
        Dialog card = ShadowDialog.getLatestDialog();
        assertEquals("L0701-0007", text(card.findViewById(R.id.tv_lottery_num)));
        card.findViewById(R.id.btn_receive_lottery_card).performClick();
        assertEquals("已领取", toast());
        assertFalse(card.isShowing());
    }

    @Test
    public void unpaidDrawAsksToPayAgainAndDrawnOrUnknownLotteriesCannotStart() throws Exception {
        final LotteryActivity lottery = fromWelfare(LotteryActivity.class, 1);
        waitFor(() -> lottery.lotteryId == 701);
        click(lottery, R.id.btn_start_lottery);
        // Cancelling the cashier with no data leaves the draw unpaid, and the button switches to
        // the pay-now label.
        shadowOf(lottery).receiveResult(next(lottery), Activity.RESULT_CANCELED, null);
        assertEquals("立即支付", text(lottery.startBtn));
        click(lottery, R.id.btn_start_lottery);
        assertEquals(PayActivity.class.getName(), opened(lottery));
        // The second tap goes straight to the cashier: /V1/lottery/draw was requested only once,
        // so the first draw number is reused.
        assertEquals(1, server.requests().stream().filter(r -> r.path.equals("/V1/lottery/draw")).count());
        // Lottery 702 is already drawn, so its button shows the drawn label and is not clickable.
        final LotteryActivity drawn = lottery(702);
        waitFor(() -> "已开奖".equals(text(drawn.startBtn)));
        assertFalse(drawn.startBtn.isClickable());
        // Lottery 799 is unknown to the server; the screen only toasts that the lottery does not
        // exist.
        lottery(799);
        assertEquals("抽奖不存在", toast());
    }

    @Test
    public void myGiftsAndLotteriesOpenTheirDetails() throws Exception {
        loginAs("demo-token-10001");
        MyGiftActivity mine = start(MyGiftActivity.class, fromMe(R.id.layout_gift));
        // Fragment index 0 is the gifts page, and its row 0 opens gift 801.
        listOf(mine.fragments.get(0)).performItemClick(null, 0, 0);
        Intent gift = next(mine);
        assertEquals(GiftDetailActivity.class.getName(), gift.getComponent().getClassName());
        assertEquals(801, gift.getLongExtra("id", 0));
        // Checking the lottery radio button brings up fragment index 1, whose list listOf then
        // waits for.
        click(mine, R.id.rb_lottery);
        ListView lotteries = listOf(mine.fragments.get(1));
        lotteries.performItemClick(null, 0, 0);
        // Row 0 is a draw not yet made, so both labels say it is pending. Row 1 has been won, so
        // the winner's name and layout are shown.
        final LotteryDetailActivity waiting = start(LotteryDetailActivity.class, next(mine));
        waitFor(() -> "未开奖".equals(text(waiting.winState)));
        assertEquals("待开奖", text(waiting.stateTV));
        lotteries.performItemClick(null, 1, 0);
        final LotteryDetailActivity won = start(LotteryDetailActivity.class, next(mine));
        waitFor(() -> "已中奖".equals(text(won.winState)));
        assertEquals("小樱", text(won.winnerName));
        assertEquals(View.VISIBLE, won.winnerLayout.getVisibility());
        // a draw the list holds no row for, opened by its number
        start(LotteryDetailActivity.class, new Intent(app, LotteryDetailActivity.class).putExtra("drawNo", "L0000-0000"));
        // The unknown number L0000-0000 yields the failed-details toast.
        assertEquals("获取详情失败", toast());
    }

    @Test
    public void aLikeRepliedAfterTheListReloadsCountsOnTheGiftTapped() throws Exception {
        loginAs("demo-token-10001");
        MyGiftActivity mine = start(MyGiftActivity.class, fromMe(R.id.layout_gift));
        // The adapter is cast directly with no header wrapper, so position 0 is the first gift.
        GiftStoreAdapter gifts = (GiftStoreAdapter) listOf(mine.fragments.get(0)).getAdapter();
        final View row = gifts.getView(0, null, null);
        // The like is tapped before the reload, so its reply arrives after changeData has replaced
        // the adapter's data.
        row.findViewById(R.id.layout_wishing_like).performClick();
        // A JSON round trip gives a new GiftStoreVO with equal fields, including 3 likes, but it
        // is a different object from the one tapped.
        GiftStoreVO reloaded = JSON.parseObject(JSON.toJSONString(gifts.getItem(0)), GiftStoreVO.class);
        gifts.changeData(new ArrayList<>(Collections.singletonList(reloaded)));
        // The reply must count on the tapped gift: the row shows 3 + 1 = 4, while the reloaded
        // copy still holds 3.
        waitFor(() -> "4".equals(text(row.findViewById(R.id.like_num))));
        assertEquals(3, reloaded.getCountLike());
    }

    @Test
    public void giftIsExchangedForStars() throws Exception {
        final GiftDetailActivity detail = fromWelfare(GiftDetailActivity.class, 2);
        // The detail text is polled so that exchange is tapped only after the reply for gift 801
        // is bound.
        waitFor(() -> "漫展限定金属徽章一枚".equals(text(detail.findViewById(R.id.content))));
        click(detail, R.id.exchange);
        final ExchangeActivity exchange = start(ExchangeActivity.class, next(detail));
        // The exchange screen shows the user's 30 stars. Exchanging then toasts success, finishes
        // the screen and posts giftId 801.
        waitFor(() -> "许愿星：30".equals(text(exchange.findViewById(R.id.mcount))));
        click(exchange, R.id.exchange);
        assertEquals("兑换成功", toast());
        assertTrue(exchange.isFinishing());
        assertEquals("801", request("/V1/gift/Gift/exchangeGift").params.get("giftId"));
    }

    @Test
    public void unknownGiftIsNeitherShownNorExchanged() throws Exception {
        loginAs("demo-token-10001");
        // a gift no list holds, opened by its id
        ExchangeActivity exchange = start(ExchangeActivity.class, new Intent(app, ExchangeActivity.class).putExtra("id", 802L));
        // Gift 802 gets no info from the server, so only the failure toast appears.
        assertEquals("获取礼物信息失败", toast());
        // Clearing the recorded toasts means the next toast() can see only what the exchange tap
        // shows.
        ShadowToast.reset();
        click(exchange, R.id.exchange);
        // With no gift loaded, the exchange is refused as short of stars and the screen stays
        // open.
        assertEquals("许愿星不足", toast());
        assertFalse(exchange.isFinishing());
    }

    @Test
    public void wishIsMadeAndAWishLiked() throws Exception {
        loginAs("demo-token-10001");
        HomePageActivity home = home();
        ListView list = welfare(home);
        ((HeaderViewListAdapter) list.getAdapter()).getView(0, null, list).findViewById(R.id.layout_wish_house).performClick();
        // The wish house opens from the welfare header, and its count label holds one wish before
        // anything is sent.
        final FuliActivity house = start(FuliActivity.class, next(home));
        waitFor(() -> "大家的愿望 (1)".equals(text(house.wishCountView)));
        // An empty box is refused locally with a prompt to enter a wish.
        click(house, R.id.tv_wish_send);
        assertEquals("请输入你的愿望", toast());
        type(house, R.id.et_wish_box, "想去上海漫展");
        click(house, R.id.tv_wish_send);
        // A sent wish raises the count from 1 to 2 and posts its content to /V1/gift/userWish.
        waitFor(() -> "大家的愿望 (2)".equals(text(house.wishCountView)));
        assertEquals("许愿成功", toast());
        assertEquals("想去上海漫展", request("/V1/gift/userWish").params.get("content"));
        type(house, R.id.et_wish_box, "再许一百个愿望");
        click(house, R.id.tv_wish_send);
        // The over-quota toast arrives asynchronously, so the latest toast is polled directly. The
        // typed text stays in the box.
        waitFor(() -> "今天的许愿次数已用完".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("再许一百个愿望", text(house.wishBox));
        ListView wishes = house.mListView;
        // Row 2 of the wish list is wish 1001; liking it raises that detached row's count to 5.
        final View row = wishes.getAdapter().getView(2, null, wishes);
        row.findViewById(R.id.layout_wish_item_like_btn).performClick();
        waitFor(() -> "5".equals(text(row.findViewById(R.id.tv_wish_item_count))));
        assertEquals("1001", request("/V1/userWishV3/like").params.get("wishId"));
    }

    @Test
    public void starsBalanceRulesAndExchange() throws Exception {
        loginAs("demo-token-10001");
        final WishingStarActivity stars = start(WishingStarActivity.class, fromMe(R.id.layout_star));
        // The star screen opens from the me tab's star entry with a balance of 120.
        waitFor(() -> "现有许愿星：120".equals(text(stars.starCountTV)));
        // Child 3 of the title bar is the rules entry.
        stars.titleBar.getChildAt(3).performClick();
        assertEquals(WishingRuleActivity.class.getName(), opened(stars));
        // The exchange button leads to the wish house.
        stars.exchangeBtn.performClick();
        assertEquals(FuliActivity.class.getName(), opened(stars));
    }

    @Test
    public void starsAreBoughtThroughPayAndAdded() throws Exception {
        loginAs("demo-token-10001");
        final WishingStarActivity stars = start(WishingStarActivity.class, fromMe(R.id.layout_star));
        waitFor(() -> "现有许愿星：120".equals(text(stars.starCountTV)));
        stars.rechargeBtn.performClick();
        Intent toRecharge = next(stars);
        RechargeStarActivity recharge = start(RechargeStarActivity.class, toRecharge);
        // A typed amount of 10 is refused with the enter-amount toast; only picking the 60-star
        // option lets pay go on.
        type(recharge, R.id.et_star_count, "10");
        click(recharge, R.id.btn_pay);
        assertEquals("请输入充值数额", toast());
        click(recharge, R.id.rb_60_star);
        click(recharge, R.id.btn_pay);
        // The cashier intent carries the order name, 4.0 as the price of 60 stars, and pay_from
        // 1237 (lottery draws use 1236).
        Intent pay = next(recharge);
        assertEquals("许愿星充值", pay.getStringExtra("order_name"));
        assertEquals(4.0, pay.getDoubleExtra("order_money", 0), 0.001);
        assertEquals(1237, pay.getIntExtra("pay_from", 0));
        payFromBalance(recharge, pay);
        // After payment, the recharge posts integral 60 and finishes. Handing its result to the
        // star screen raises 120 to 180.
        assertEquals("60", request("/V1/wallet/userWallet/payIntegral").params.get("integral"));
        assertTrue(recharge.isFinishing());
        shadowOf(stars).receiveResult(toRecharge, shadowOf(recharge).getResultCode(), shadowOf(recharge).getResultIntent());
        assertEquals("现有许愿星：180", text(stars.starCountTV));
    }

    @Test
    public void aSecondStarRechargeAddsToTheFirst() throws Exception {
        loginAs("demo-token-10001");
        final WishingStarActivity stars = start(WishingStarActivity.class, fromMe(R.id.layout_star));
        waitFor(() -> "现有许愿星：120".equals(text(stars.starCountTV)));
        // Each pass recharges 60 through a fresh recharge screen: 120 + 60 = 180, then 180 + 60 =
        // 240. The second result must therefore add to the first rather than restart from 120.
        for (String total : new String[] {"现有许愿星：180", "现有许愿星：240"}) {
            stars.rechargeBtn.performClick();
            Intent toRecharge = next(stars);
            RechargeStarActivity recharge = start(RechargeStarActivity.class, toRecharge);
            click(recharge, R.id.rb_60_star);
            click(recharge, R.id.btn_pay);
            // next(recharge) is the cashier intent that the pay tap started.
            payFromBalance(recharge, next(recharge));
            shadowOf(stars).receiveResult(toRecharge, shadowOf(recharge).getResultCode(), shadowOf(recharge).getResultIntent());
            assertEquals(total, text(stars.starCountTV));
        }
    }
}
