package cn.velletro.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import cn.velletro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static cn.velletro.activity.SocietyJobsTest.row;
import static cn.velletro.activity.SocietyJobsTest.shown;
import static org.junit.Assert.assertEquals;

/** M: wallpapers, the posts feed and banner, GIF and video posts, my likes and my publications. */
@RunWith(RobolectricTestRunner.class)
public class ContentJobsTest extends ServerTestBase {

    @Test
    public void browseLikeAndOpenWallpapers() throws Exception {
        loginAs("demo-token-10001");
        WallPaperActivity papers = start(WallPaperActivity.class, new Intent(app, WallPaperActivity.class));
        View root = papers.getWindow().getDecorView();
        final TextView count = (TextView) shown(root, "5");
        row(count).performClick();
        waitFor(() -> "6".equals(count.getText().toString()));
        assertEquals("801", request("/V1/wallpaper/zanWallPaper").params.get("wallpaperId"));

        row((View) row(shown(root, "12")).getParent()).performClick();
        Intent intent = next(papers);
        assertEquals(802L, intent.getLongExtra("id", -1));
        WallpaperDetailActivity detail = start(WallpaperDetailActivity.class, intent);
        shown(detail.getWindow().getDecorView(), "40");
        final TextView likes = (TextView) detail.findViewById(R.id.tv_like_count);
        assertEquals("12", likes.getText().toString());
        click(detail, R.id.layout_like);
        waitFor(() -> "13".equals(likes.getText().toString()));
    }
}
