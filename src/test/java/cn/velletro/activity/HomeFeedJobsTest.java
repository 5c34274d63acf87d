/*
 * Covers the home tab under Robolectric: the feed pages and their item actions, the ad banner,
 * sign-in, the category grids, the needs strip and the floating publish buttons. The overridden
 * home() logs in first, so every test acts as user 10001. The static helpers find views without
 * ids: find walks the view tree by type, and row polls the fragment manager until a feed list of a
 * given class has exactly n rows. Tests then click views, take the started intent with next(...)
 * and check extras, toasts and the requests the server recorded.
 */
package cn.velletro.activity;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import cn.velletro.R;
import cn.velletro.fragment.FollowFragment;
import cn.velletro.fragment.HotFragment;
import cn.velletro.fragment.NewestFragment;
import cn.velletro.util.PreferenceUtils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.culiu.mhvp.core.MagicHeaderViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** C1–C7: the home tab's feed, its item actions, ad banner, sign-in, categories, needs strip and quick-publish buttons. */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedJobsTest extends ServerTestBase {

    /**
     * Every test here logs in before the home screen is built, so feed, sign-in and tip calls
     * carry the demo token.
     */
    @Override
    HomePageActivity home() {
        loginAs("demo-token-10001");
        return super.home();
    }

    /**
     * Fragment 0 of the home activity is the home tab, and its root view is where the banner,
     * grids and buttons are looked up.
     */
    private static View home(HomePageActivity home) {
        return home.getSupportFragmentManager().getFragments().get(0).getView();
    }

    @SuppressWarnings("unchecked")
    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return (T) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Row i of the feed page shown by fragment feedClass, once it has n rows. */
    static View row(HomePageActivity home, Class<?> feedClass, int n, int i) throws Exception {
        // A one-element array, because the lambda can capture only an effectively final local yet
        // must hand the list back out.
        ListView[] list = new ListView[1];
        waitFor(() -> {
            // Each poll rescans all fragments, since the feed fragment and its view may appear
            // only later. The last matching fragment with a view wins.
            for (Fragment f : home.getSupportFragmentManager().getFragments()) {
                if (feedClass.isInstance(f) && f.getView() != null) {
                    list[0] = find(f.getView(), ListView.class);
                }
            }
            // Waits for exactly n rows, so a list still loading, or holding more rows than n,
            // keeps polling.
            return list[0] != null && list[0].getAdapter().getCount() == n;
        });
        // A fresh row built with no convertView; clicks on it run the adapter's listeners even
        // though it is not on screen.
        return list[0].getAdapter().getView(i, null, list[0]);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void feedTabsShowHotFollowedAndNewestItemsAndOpenThem() throws Exception {
        HomePageActivity home = home();
        // Hot row 0 is service 101, which opens in ServiceDetilActivity. The hot feed is fetched
        // with type 1.
        View hot = row(home, HotFragment.class, 2, 0);
        assertEquals("漫展全天跟拍", text(hot, R.id.ican));
        hot.performClick();
        Intent detail = next(home);
        assertEquals(ServiceDetilActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(101L, detail.getLongExtra("articleId", 0));
        assertEquals("1", request("/V1/queryAllServe").params.get("type"));
        row(home, HotFragment.class, 2, 1).performClick();
        assertEquals(CompositionDetailsActivity.class.getName(), next(home).getComponent().getClassName());
        // The followed feed's single row opens the same service 101.
        View followed = row(home, FollowFragment.class, 1, 0);
        assertEquals("漫展全天跟拍", text(followed, R.id.ican));
        followed.performClick();
        assertEquals(101L, next(home).getLongExtra("articleId", 0));
        // The feed pager is the ViewPager inside MagicHeaderViewPager; page 2 is the newest feed,
        // checked only after this switch.
        find(find(home(home), MagicHeaderViewPager.class), ViewPager.class).setCurrentItem(2, false);
        assertEquals("手作道具剑定制", text(row(home, NewestFragment.class, 1, 0), R.id.ican));
    }

    @Test
    public void feedItemCollectsFollowsAndTipsItsAuthor() throws Exception {
        HomePageActivity home = home();
        View hot = row(home, HotFragment.class, 2, 0);
        // Collecting raises the count to 13 once the reply arrives, and posts the service id 101.
        hot.findViewById(R.id.zan_lin).performClick();
        waitFor(() -> "13".equals(text(hot, R.id.zanSum)));
        assertEquals("101", request("/V1/deal/Serve/serveCollect").params.get("id"));
        // Following posts the item's author, 10002. The request is polled because no view change
        // is checked.
        hot.findViewById(R.id.guanzhu).performClick();
        waitFor(() -> request("/V1/friend/addfollow") != null);
        assertEquals("10002", request("/V1/friend/addfollow").params.get("followId"));
        hot.findViewById(R.id.reward).performClick();
        // The reward popup is a PopupWindow read from the application shadow. Picking 5 and
        // confirming posts num 5 for author 10002, and the thanks layout shows after the reply.
        View popup = shadowOf((Application) app).getLatestPopupWindow().getContentView();
        popup.findViewById(R.id.tv_reward_5).performClick();
        popup.findViewById(R.id.tv_reward_sure).performClick();
        waitFor(() -> popup.findViewById(R.id.layout_thx).getVisibility() == View.VISIBLE);
        assertEquals("5", request("/V1/article/marker").params.get("num"));
        assertEquals("10002", request("/V1/article/marker").params.get("authorId"));
    }

    @Test
    public void aTipOfAnotherAmountIsTypedIntoItsField() throws Exception {
        HomePageActivity home = home();
        click(home, R.id.me);
        // Opening the me tab first records the starting star balance of 20, shown by the fragment
        // at index 4.
        View me = home.getSupportFragmentManager().getFragments().get(4).getView();
        waitFor(() -> "20".equals(text(me, R.id.tv_me_star_count)));
        row(home, HotFragment.class, 2, 0).findViewById(R.id.reward).performClick();
        // Idling the main looper lets the popup finish showing before its content is read.
        shadowOf(Looper.getMainLooper()).idle();
        View popup = shadowOf((Application) app).getLatestPopupWindow().getContentView();
        EditText other = (EditText) popup.findViewById(R.id.et_reward_other);
        long now = SystemClock.uptimeMillis();
        // A down and up touch at (1,1) focuses the other-amount field as a tap would, and focus is
        // required before 8 is typed.
        other.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        other.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        assertTrue(other.isFocused());
        other.setText("8");
        popup.findViewById(R.id.tv_reward_sure).performClick();
        waitFor(() -> request("/V1/article/marker") != null);
        assertEquals("8", request("/V1/article/marker").params.get("num"));
        // The tip of 8 is deducted from the me tab's balance: 20 - 8 = 12.
        waitFor(() -> "12".equals(text(me, R.id.tv_me_star_count)));
    }

    @Test
    public void adBannerOpensTheAdvertisedService() throws Exception {
        HomePageActivity home = home();
        // The banner's pages live in ConvenientBanner's inner ViewPager, and page 0 exists only
        // after the ad list arrives.
        ViewPager banner = find(find(home(home), ConvenientBanner.class), ViewPager.class);
        waitFor(() -> banner.getChildCount() > 0);
        banner.getChildAt(0).performClick();
        Intent detail = next(home);
        assertEquals(ServiceDetilActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(101L, detail.getLongExtra("articleId", 0));
        // The ad list is requested with the logged-in token.
        assertEquals("demo-token-10001", request("/V1/new/adList").authorization);
    }

    @Test
    public void signInOnceThenTheButtonSaysAlreadySigned() throws Exception {
        HomePageActivity home = home();
        // Waiting for isSign and then idling lets its reply set the button's state before the
        // first tap.
        waitFor(() -> request("/V1/profile/Sign/isSign") != null);
        shadowOf(Looper.getMainLooper()).idle();
        View sign = home(home).findViewById(R.id.homepageqinadao);
        sign.performClick();
        // The test waits for doSign and for the button to be clickable again before the second
        // tap.
        waitFor(() -> request("/V1/profile/Sign/doSign") != null && sign.isClickable());
        sign.performClick();
        assertEquals("已经签到过了", toast());
        // The second tap is answered with the already-signed toast, and doSign stays at a single
        // request.
        assertEquals(1, server.requests().stream().filter(r -> r.path.endsWith("doSign")).count());
    }

    @Test
    public void categoryAndRoleGridsOpenTheirLists() throws Exception {
        HomePageActivity home = home();
        // The photography entry opens ServiceTypeActivity, which requests by type 摄影 and lists
        // service 104.
        home(home).findViewById(R.id.lin_sheying).performClick();
        ServiceTypeActivity services = start(ServiceTypeActivity.class, next(home));
        ListView list = (ListView) services.findViewById(R.id.fragment_listview);
        waitFor(() -> list.getAdapter().getCount() == 1);
        assertEquals("摄影", request("/V1/ServeByType").params.get("type"));
        list.getAdapter().getView(0, null, list).performClick();
        assertEquals(104L, next(services).getLongExtra("articleId", 0));
        // iv_left_renwu is tapped and the looper idled before lin_coser is clicked.
        home(home).findViewById(R.id.iv_left_renwu).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        home(home).findViewById(R.id.lin_coser).performClick();
        RoleActivity roles = start(RoleActivity.class, next(home));
        ListView articles = (ListView) roles.findViewById(R.id.listview);
        waitFor(() -> articles.getAdapter().getCount() == 1);
        assertEquals("1", request("/V1/article/utype/1").params.get("type"));
        // performItemClick with a built row reaches the list's item listener; article 301 opens in
        // CompositionDetailsActivity.
        articles.performItemClick(articles.getAdapter().getView(0, null, articles), 0, 0);
        Intent article = next(roles);
        assertEquals(CompositionDetailsActivity.class.getName(), article.getComponent().getClassName());
        assertEquals(301L, article.getLongExtra("articleId", 0));
    }

    @Test
    public void needsStripShowsNeedsAndOpensOneOrAll() throws Exception {
        HomePageActivity home = home();
        RecyclerView needs = (RecyclerView) home(home).findViewById(R.id.recyclerview_need_list);
        // The need strip is a RecyclerView, and its children exist only once both needs are bound
        // and laid out.
        waitFor(() -> needs.getChildCount() == 2);
        assertEquals("我需要·漫展跟拍摄影师", text(needs.getChildAt(0), R.id.tv_item_need_list_title));
        needs.getChildAt(1).performClick();
        assertEquals(202L, next(home).getLongExtra("need_id", 0));
        // The more entry opens the full need list.
        home(home).findViewById(R.id.layout_more_need).performClick();
        assertEquals(FindNeedActivity.class.getName(), next(home).getComponent().getClassName());
    }

    @Test
    public void floatingButtonsOpenPublishNeedAndPublishService() throws Exception {
        HomePageActivity home = home();
        ViewGroup root = (ViewGroup) home(home);
        // The last child of the home tab's root is taken as the floating button group: child 0
        // opens publish need and child 1 opens publish service.
        ViewGroup buttons = (ViewGroup) root.getChildAt(root.getChildCount() - 1);
        buttons.getChildAt(0).performClick();
        assertEquals(PublishNeedActivity.class.getName(), next(home).getComponent().getClassName());
        buttons.getChildAt(1).performClick();
        assertEquals(PublishTaskActivity.class.getName(), next(home).getComponent().getClassName());
    }

    @Test
    public void ownItemCannotBeFollowedOrTippedAndGuestsMustLogInToCollect() throws Exception {
        HomePageActivity home = home();
        // Hot row 1 is the logged-in user's own item, so following and tipping are refused with
        // toasts.
        View mine = row(home, HotFragment.class, 2, 1);
        mine.findViewById(R.id.guanzhu).performClick();
        assertEquals("不能关注自己", toast());
        mine.findViewById(R.id.reward).performClick();
        assertEquals("不能打赏自己哦~", toast());
        // With the stored authorization blanked, collecting shows a dialog whose positive button
        // reads 去登录.
        PreferenceUtils.setStringSharedPerference(app, "authorization", "");
        mine.findViewById(R.id.zan_lin).performClick();
        assertEquals("去登录", ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        // Idling runs any queued work first, so the null checks show that no collect or follow
        // request was sent.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(request("/V1/article/V2/collect"));
        assertNull(request("/V1/friend/addfollow"));
    }
}
