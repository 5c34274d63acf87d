/*
 * Exercises the content screens end to end under Robolectric: wallpapers with likes, detail and
 * paging, the posts feed and its banner, GIF, video and article comments, liked services, and the
 * publications screen with its delete and share paths. Each test logs in with the same demo token,
 * starts the home or a screen reached from it, and follows intents from screen to screen with
 * start(next(...)). Lists fill asynchronously, so firstList, postsFeed and rows poll with waitFor
 * until a list with the expected row count exists. Each test then checks, by request path, the
 * parameters and tokens the screens sent.
 */
package cn.velletro.activity;

import android.app.AlertDialog;
import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import cn.velletro.R;
import cn.velletro.fragment.ArticleFragment;
import cn.velletro.fragment.HotFragment;
import cn.velletro.fragment.ServeFragment;
import cn.velletro.util.PreferenceUtils;
import cn.velletro.view.CustomTitleBar;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import static cn.velletro.activity.SocietyJobsTest.row;
import static cn.velletro.activity.SocietyJobsTest.shown;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** M: wallpapers, the posts feed and banner, GIF and video posts, my likes and my publications. */
@RunWith(RobolectricTestRunner.class)
public class ContentJobsTest extends ServerTestBase {

    @Test
    public void browseLikeAndOpenWallpapers() throws Exception {
        loginAs("demo-token-10001");
        HomePageActivity home = home();
        ListView welfare = welfare(home);
        ((HeaderViewListAdapter) welfare.getAdapter()).getView(0, null, welfare).findViewById(R.id.iv_item_gift_picture).performClick();
        WallPaperActivity papers = start(WallPaperActivity.class, next(home));
        View root = papers.getWindow().getDecorView();
        // The wallpaper whose like count reads 5 is the first one. Tapping its row raises the
        // count to 6 and sends that wallpaper's id, 801, as wallpaperId.
        final TextView count = (TextView) shown(root, "5");
        row(count).performClick();
        waitFor(() -> "6".equals(count.getText().toString()));
        assertEquals("801", request("/V1/wallpaper/zanWallPaper").params.get("wallpaperId"));

        // The wallpaper showing 12 likes is tapped through its row's parent. Opening it passes id
        // 802 to the detail screen, where a like raises the count from 12 to 13.
        row((View) row(shown(root, "12")).getParent()).performClick();
        Intent intent = next(papers);
        assertEquals(802L, intent.getLongExtra("id", -1));
        WallpaperDetailActivity detail = start(WallpaperDetailActivity.class, intent);
        shown(detail.getWindow().getDecorView(), "40");
        final TextView likes = (TextView) detail.findViewById(R.id.tv_like_count);
        assertEquals("12", likes.getText().toString());
        click(detail, R.id.layout_like);
        waitFor(() -> "13".equals(likes.getText().toString()));

        // The grid loads more when scrolling stops. The first idle event brings the adapter to 3
        // items, and a second idle event asks for page 3.
        final XRecyclerView grid = HomeFeedJobsTest.find(root, XRecyclerView.class);
        grid.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        waitFor(() -> grid.getAdapter().getItemCount() == 3);
        grid.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        waitFor(() -> "3".equals(request("/V1/wallpaper").params.get("page")));
    }

    /**
     * Depth-first search for the first ListView at or under v, in child order. It returns null for
     * a leaf that is not a list, or for a tree with no list. Because the loop condition checks
     * instanceof, a plain View never enters the loop.
     */
    private static ListView firstList(View v) {
        if (v instanceof ListView) {
            return (ListView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            ListView found = firstList(((ViewGroup) v).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The posts feed (实时最热) of the center tab of a logged-in user's home. */
    private static ListView postsFeed(HomePageActivity home) throws Exception {
        View tab = SocietyJobsTest.postsTab(home);
        // One-element array, because the lambda below cannot assign a local variable but can write
        // into an array slot.
        final ListView[] list = new ListView[1];
        // The assignment inside the condition keeps the latest search result. The wait ends only
        // when a list exists and holds exactly two rows; a partly filled feed keeps polling.
        waitFor(() -> (list[0] = firstList(tab)) != null && list[0].getAdapter().getCount() == 2);
        return list[0];
    }

    /** The screen row (0: GIF 901, 1: video 902) of the posts feed opens. */
    private <T extends Activity> T fromPostsFeed(Class<T> screen, int row) throws Exception {
        loginAs("demo-token-10001");
        HomePageActivity home = home();
        ListView feed = postsFeed(home);
        // The row view built by the adapter is clicked directly, so its own click listener fires;
        // no ListView item click is involved.
        feed.getAdapter().getView(row, null, feed).performClick();
        return start(screen, next(home));
    }

    @Test
    public void postsFeedOpensAGifAndAVideo() throws Exception {
        loginAs("demo-token-10001");
        HomePageActivity home = home();
        ListView feed = postsFeed(home);
        // The rows sit below the header in the test window; the adapter's own row views are tapped.
        View gifRow = feed.getAdapter().getView(0, null, feed);
        assertEquals("漫展返图动起来", ((TextView) gifRow.findViewById(R.id.content)).getText().toString());
        gifRow.performClick();
        Intent gif = next(home);
        assertEquals(GifDetailsActivity.class.getName(), gif.getComponent().getClassName());
        assertEquals(901L, gif.getLongExtra("gifId", -1));
        feed.getAdapter().getView(1, null, feed).performClick();
        Intent video = next(home);
        assertEquals(VideoDetailsActivity.class.getName(), video.getComponent().getClassName());
        // The feed was loaded from page 1 of /V1/new/queryAll.
        assertEquals("1", request("/V1/new/queryAll").params.get("page"));
        // 902 is the user's own post
        feed.getAdapter().getView(1, null, feed).findViewById(R.id.reward).performClick();
        assertEquals("不能打赏自己哦~", toast());
    }

    @Test
    public void commentOnAGifPost() throws Exception {
        GifDetailsActivity gif = fromPostsFeed(GifDetailsActivity.class, 0);
        // The count reads as a number in parentheses: (1) for GIF 901 before posting, (2) after
        // the new comment is sent.
        final TextView count = gif.commentCountView;
        waitFor(() -> "(1)".equals(count.getText().toString()));
        assertEquals("阿狸", ((TextView) count.getRootView().findViewById(R.id.name)).getText().toString());
        waitFor(() -> gif.commentAdapter != null); // the comment list is a reply of its own
        click(gif, R.id.pinglun);
        // pinglun opens the input, comment_content takes the text, and comment_send posts it to
        // /V1/gif/comment with content and gifId 901.
        type(gif, R.id.comment_content, "好看！");
        click(gif, R.id.comment_send);
        waitFor(() -> "(2)".equals(count.getText().toString()));
        assertEquals("好看！", request("/V1/gif/comment").params.get("content"));
        assertEquals("901", request("/V1/gif/comment").params.get("gifId"));
    }

    @Test
    public void commentOnAVideoPost() throws Exception {
        // Same flow as the GIF comment, but the video's count starts at (2) and the comment goes
        // to /V1/video/comment with videoId 902.
        VideoDetailsActivity video = fromPostsFeed(VideoDetailsActivity.class, 1);
        final TextView count = video.commentCountView;
        waitFor(() -> "(2)".equals(count.getText().toString()));
        assertEquals("小樱", ((TextView) count.getRootView().findViewById(R.id.name)).getText().toString());
        waitFor(() -> video.commentAdapter != null);
        click(video, R.id.pinglun);
        type(video, R.id.comment_content, "跳得真好");
        click(video, R.id.comment_send);
        waitFor(() -> "(3)".equals(count.getText().toString()));
        assertEquals("跳得真好", request("/V1/video/comment").params.get("content"));
        assertEquals("902", request("/V1/video/comment").params.get("videoId"));
    }

    @Test
    public void myLikedServicesOpenTheirDetail() throws Exception {
        loginAs("demo-token-10001");
        // The stored coordinates are saved as strings and come back unchanged as the lat and lng
        // parameters of the liked-services request.
        PreferenceUtils.setStringSharedPerference(app, "lat", "30.25");
        PreferenceUtils.setStringSharedPerference(app, "lng", "120.125");
        MyLikeActivity likes = start(MyLikeActivity.class, fromMe(R.id.id_layout_me_fragment_mylove));
        final ListView[] list = new ListView[1];
        // The wait requires at least one row, so that row 0 exists before getView builds it.
        waitFor(() -> (list[0] = firstList(likes.getWindow().getDecorView())) != null && list[0].getAdapter().getCount() > 0);
        View row = list[0].getAdapter().getView(0, null, list[0]);
        row.performClick();
        Intent detail = next(likes);
        assertEquals(ServiceDetilActivity.class.getName(), detail.getComponent().getClassName());
        // The service row opens ServiceDetilActivity with its id under the articleId extra, here
        // 101.
        assertEquals(101L, detail.getLongExtra("articleId", -1));
        assertEquals("120.125", request("/V1/deal/Serve/like").params.get("lng"));
        assertEquals("30.25", request("/V1/deal/Serve/like").params.get("lat"));
    }

    @Test
    public void postsBannerOpensTheAdvertisedArticle() throws Exception {
        loginAs("demo-token-10001");
        HomePageActivity home = start(HomePageActivity.class, new Intent(app, HomePageActivity.class));
        // The banner's pages are found by nesting: first the ConvenientBanner inside the posts
        // tab, then the ViewPager inside it. The wait ends once the pager has created a page
        // child.
        ViewPager banner = HomeFeedJobsTest.find(HomeFeedJobsTest.find(SocietyJobsTest.postsTab(home), ConvenientBanner.class), ViewPager.class);
        waitFor(() -> banner.getChildCount() > 0);
        banner.getChildAt(0).performClick();
        CompositionDetailsActivity article = start(CompositionDetailsActivity.class, next(home));
        waitFor(() -> "(2)".equals(article.commentCountText.getText().toString()));
        View header = article.commentCountText.getRootView();
        assertEquals("周末漫展返图", ((TextView) header.findViewById(R.id.content)).getText().toString());
        assertEquals("阿狸", ((TextView) header.findViewById(R.id.name)).getText().toString());
        // The first banner page advertises article 301, which is sent as the id parameter of
        // /V1/article/detail.
        assertEquals("301", request("/V1/article/detail").params.get("id"));
        // The article has no images, so it is shared without a thumbnail.
        ((CustomTitleBar) article.findViewById(R.id.fragment_exercise_title)).getRightView().performClick();
        // Item 0 of the share board is chosen, and success is reported by toast.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals("分享成功", toast());
    }

    /** The list of the fragment of class type on screen, once it has n rows. */
    private static ListView rows(FragmentActivity screen, Class<?> type, int n) throws Exception {
        final ListView[] list = new ListView[1];
        waitFor(() -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.getView() != null) {
                    list[0] = HomeFeedJobsTest.find(f.getView(), ListView.class);
                }
            }
            return list[0] != null && list[0].getAdapter().getCount() == n;
        });
        return list[0];
    }

    @Test
    public void readMyArticleFromTheHomeFeedAndCommentOnIt() throws Exception {
        loginAs("demo-token-10001");
        HomePageActivity home = start(HomePageActivity.class, new Intent(app, HomePageActivity.class));
        // The HotFragment feed holds two rows. Row 1 is the article whose comments go to id 102.
        ListView feed = rows(home, HotFragment.class, 2);
        feed.getAdapter().getView(1, null, feed).performClick();
        CompositionDetailsActivity article = start(CompositionDetailsActivity.class, next(home));
        final TextView count = article.commentCountText;
        waitFor(() -> "(2)".equals(count.getText().toString()));
        View header = count.getRootView();
        assertEquals("上周末漫展的返图～", ((TextView) header.findViewById(R.id.content)).getText().toString());
        View comment = article.listView.getAdapter().getView(1, null, article.listView);
        assertEquals("太还原了！", ((TextView) comment.findViewById(R.id.content)).getText().toString());
        // For the user's own article, the header shows delete and the follow button is hidden.
        assertEquals(View.VISIBLE, header.findViewById(R.id.delete).getVisibility());
        assertEquals(View.GONE, article.followButton.getVisibility());
        click(article, R.id.pinglun);
        type(article, R.id.comment_content, "再来一组！");
        click(article, R.id.comment_send);
        // The count goes from (2) to (3) once the comment is accepted, and the request carries
        // article id 102 and the typed text.
        waitFor(() -> "(3)".equals(count.getText().toString()));
        assertEquals("102", request("/V1/article/comment").params.get("id"));
        assertEquals("再来一组！", request("/V1/article/comment").params.get("content"));
    }

    /** My publications as the Me tab opens them, once my profile has loaded. */
    private MyPublishActivity myPublications() throws Exception {
        loginAs("demo-token-10001");
        HomePageActivity home = start(HomePageActivity.class, new Intent(app, HomePageActivity.class));
        click(home, R.id.me);
        // Index 4 of the fragment list is the Me tab.
        View me = home.getSupportFragmentManager().getFragments().get(4).getView();
        // The works row is tapped only after the profile name 小樱 has appeared on the tab.
        waitFor(() -> "小樱".equals(((TextView) me.findViewById(R.id.fragment_me_user_name)).getText().toString()));
        me.findViewById(R.id.zuopin_lin).performClick();
        return start(MyPublishActivity.class, next(home));
    }

    @Test
    public void myWorksOpenMyOwnVideo() throws Exception {
        MyPublishActivity mine = myPublications();
        // Row 1 of the two works is video 902. Its container tap passes that id to
        // PublishVedioDetailsActivity, and the works list was requested for authorId 10001.
        ListView works = rows(mine, ArticleFragment.class, 2);
        View video = works.getAdapter().getView(1, null, works);
        assertEquals("舞见翻跳", ((TextView) video.findViewById(R.id.tv_item_personal_content)).getText().toString());
        video.findViewById(R.id.layout_container).performClick();
        Intent intent = next(mine);
        assertEquals(902L, intent.getLongExtra("id", -1));
        PublishVedioDetailsActivity detail = start(PublishVedioDetailsActivity.class, intent);
        shown(detail.getWindow().getDecorView(), "舞见翻跳");
        assertEquals("10001", request("/V1/new/allArticle").params.get("authorId"));
    }

    /**
     * Deletes row 0 of a publications list: the row's delete control opens a confirm dialog, and
     * the positive button confirms. The deletion completes asynchronously, so callers wait for the
     * count to drop.
     */
    private static void confirmDelete(ListView list) {
        list.getAdapter().getView(0, null, list).findViewById(R.id.tv_delete_serve).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void myPublicationsDeleteAWorkAndAService() throws Exception {
        MyPublishActivity mine = myPublications();
        ListView works = rows(mine, ArticleFragment.class, 2);
        confirmDelete(works);
        // The first work is 102; removing it takes the count from 2 to 1.
        waitFor(() -> works.getAdapter().getCount() == 1);
        assertEquals("102", request("/V1/new/deleteArticle").params.get("articleId"));
        ListView services = rows(mine, ServeFragment.class, 2);
        // The first service row shows its price as ¥150/次; that row is service 105, deleted below.
        assertEquals("¥150/次", ((TextView) services.getAdapter().getView(0, null, services).findViewById(R.id.tv_item_personal_price)).getText().toString());
        confirmDelete(services);
        waitFor(() -> services.getAdapter().getCount() == 1);
        assertEquals("已删除", toast());
        assertEquals("105", request("/V1/deal/Serve/deleteServeById").params.get("serveId"));
        assertEquals("10001", request("/V1/getAllServeByUserId").params.get("id"));
    }

    @Test
    public void shareMyServiceThatHasNoPictures() throws Exception {
        MyPublishActivity mine = myPublications();
        ListView services = rows(mine, ServeFragment.class, 2);
        // layout_relay opens the share board. Choosing item 0 still reports success for a service
        // without pictures.
        services.getAdapter().getView(0, null, services).findViewById(R.id.layout_relay).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals("分享成功", toast());
    }
}
