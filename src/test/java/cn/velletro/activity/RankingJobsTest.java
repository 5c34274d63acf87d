/*
 * Checks the site-wide rankings screen and the my-rankings screen against the requests the test
 * server records: the role and week parameters of the history request, the names shown after a
 * week change, and the person page a ranked row opens. shown comes from SocietyJobsTest.
 */
package cn.velletro.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import cn.velletro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static cn.velletro.activity.SocietyJobsTest.shown;
import static org.junit.Assert.assertEquals;

/** L1–L2: the site-wide rankings by role and week, and my own ranking. */
@RunWith(RobolectricTestRunner.class)
public class RankingJobsTest extends ServerTestBase {

    @Test
    public void rankingsOfAnEarlierWeekOpenAPersonPage() throws Exception {
        loginAs("demo-token-10001");
        HomePageActivity home = home();
        // The first fragment holds the rankings entry that starts BanDanActivity.
        home.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.rel_quanzhanbangdan).performClick();
        BanDanActivity ranks = start(BanDanActivity.class, next(home));
        View root = ranks.getWindow().getDecorView();
        shown(root, "本期榜单第23周");
        shown(root, "阿狸");
        assertEquals("1", request("/V1/order2/history").params.get("utype"));

        click(ranks, R.id.id_layout_top_list);
        // Choosing popup item 1 moves the title to week 22, and the history request sends orderno
        // 2024-22.
        ranks.weekPopup.performItemClick(1);
        assertEquals("第22周", ((TextView) ranks.findViewById(R.id.id_tv_top_list_week_title)).getText().toString());
        shown(root, "铁匠老王");
        assertEquals("2024-22", request("/V1/order2/history").params.get("orderno"));
        // Clicking row 0 of the first page's list opens the person page of user 10004.
        ranks.fragments.get(0).getView().<android.widget.ListView>findViewById(R.id.id_listview_top_list).performItemClick(null, 0, 0);
        Intent person = next(ranks);
        assertEquals(PersonPageActivity.class.getName(), person.getComponent().getClassName());
        assertEquals(10004L, person.getLongExtra("userId", -1));
    }

    @Test
    public void myRankings() throws Exception {
        loginAs("demo-token-10001");
        MyRankListActivity mine = start(MyRankListActivity.class, fromMe(R.id.fragment_me_my_list));
        View root = mine.getWindow().getDecorView();
        shown(root, "小樱");
        shown(root, "服务数量 6");
        // The my-rankings request must carry the token that loginAs stored.
        assertEquals("demo-token-10001", request("/V1/order2/myOrder").authorization);
    }
}
