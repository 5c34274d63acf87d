/*
 * Tests the vote features reached from the posts tab: opening a vote from the strip, the full vote
 * list, and supporting and canvassing on a vote's detail page. The text-matching helpers from
 * SocietyJobsTest wait for labels to appear and turn them into clickable rows, so each step both
 * waits for loading and checks the shown text.
 */
package cn.velletro.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import cn.velletro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static cn.velletro.activity.SocietyJobsTest.postsTab;
import static cn.velletro.activity.SocietyJobsTest.row;
import static cn.velletro.activity.SocietyJobsTest.shown;
import static org.junit.Assert.assertEquals;

/** K1–K2: the vote strip of the posts tab, the vote list and a vote's participants. K3 has no submit request (dead). */
@RunWith(RobolectricTestRunner.class)
public class VoteJobsTest extends ServerTestBase {

    @Test
    public void browseVotesFromTheStripAndTheList() throws Exception {
        loginAs("demo-token-10001");
        HomePageActivity home = start(HomePageActivity.class, new Intent(app, HomePageActivity.class));
        View tab = postsTab(home);
        // The strip entry opens vote 601 directly.
        row(shown(tab, "夏日cos大赛")).performClick();
        assertEquals(601L, next(home).getLongExtra("id", -1));

        tab.findViewById(R.id.more_vote).performClick();
        Intent list = next(home);
        assertEquals(VoteListActivity.class.getName(), list.getComponent().getClassName());
        VoteListActivity votes = start(VoteListActivity.class, list);
        View root = votes.getWindow().getDecorView();
        // Waits for the list's status label before looking for a vote row in it.
        shown(root, "进行中");
        row(shown(root, "古风摄影投票")).performClick();
        Intent detail = next(votes);
        assertEquals(VoteDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(602L, detail.getLongExtra("id", -1));
    }

    @Test
    public void supportAndCanvassAParticipant() throws Exception {
        loginAs("demo-token-10001");
        HomePageActivity home = home();
        row(shown(postsTab(home), "夏日cos大赛")).performClick();
        VoteDetailActivity vote = start(VoteDetailActivity.class, next(home));
        View root = vote.getWindow().getDecorView();
        shown(root, "夏日cos大赛");
        // The participant count comes from the user-list request for vote 601, checked below.
        shown(root, "3人参与");
        assertEquals("601", request("/V1/voting/queryVotingUserList").params.get("votingId"));
        // Supporting changes the button label and raises the support count to 11, sending the
        // participant's article id 701.
        shown(root, "支持TA").performClick();
        shown(root, "已支持");
        shown(root, "支持数：11");
        assertEquals("701", request("/V1/voting/support").params.get("votingArticleId"));
        // Canvassing confirms with a toast and raises the canvass count to 3.
        shown(root, "拉票").performClick();
        assertEquals("拉票成功", toast());
        shown(root, "拉票：3");
    }
}
