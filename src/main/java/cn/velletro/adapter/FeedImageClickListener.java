/*
 * Opens the image viewer at the tapped cell of a feed entry's nine-cell grid, passing the entity's
 * full URL list. Unlike the single-image path, it passes no shared-element pair.
 */
package cn.velletro.adapter;

import android.os.Build;
import android.view.View;

import cn.velletro.activity.ShowImagesActivity;
import cn.velletro.bean.ALLList;

import com.w4lle.library.NineGridlayout;

class FeedImageClickListener implements NineGridlayout.a {
    final ALLList feed;

    final FeedAdapter adapter;

    FeedImageClickListener(FeedAdapter adapter, ALLList feed) {
        this.adapter = adapter;
        this.feed = feed;
    }

    @Override
    public void onItemClick(View v, int position) {
        // setTransitionName needs API 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            v.setTransitionName("img");
        }
        ShowImagesActivity.startShowImagesActivity(adapter.activity, feed.getImgUrl(), position, false,0);
    }
}
