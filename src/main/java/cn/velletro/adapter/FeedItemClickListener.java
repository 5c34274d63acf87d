/*
 * Handles taps on a feed row's single image. Gif and image-text entries open the image viewer,
 * video entries open the video detail screen, and other types do nothing.
 */
package cn.velletro.adapter;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;
import android.view.View;

import cn.velletro.R;
import cn.velletro.activity.ShowImagesActivity;
import cn.velletro.activity.VideoDetailsActivity;
import cn.velletro.bean.ALLList;

class FeedItemClickListener implements View.OnClickListener {

    final ALLList feed;
    final int mediaType;
    final FeedAdapter adapter;
    FeedItemClickListener(FeedAdapter adapter, int mediaType, ALLList feed) {
        this.adapter = adapter;
        this.mediaType = mediaType;
        this.feed = feed;
    }

    @Override
    public void onClick(View v) {
        // 3 为 Gif，4 为图文，1 为视频
        if (mediaType == 3 || mediaType == 4) {
            // FeedAdapter sets this tag only when the entity has exactly one image, so the viewer
            // opens at index 0.
            Bundle b = (Bundle) v.getTag(R.id.tag_image_grid_item);
            b.getInt("position");
            int index = b.getInt("index");
            Log.e("onclick","position = " + b.getInt("position"));
            Log.e("onclick","index = " + b.getInt("index"));
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                v.setTransitionName("img");
            }
            ShowImagesActivity.startShowImagesActivity(adapter.activity, feed.getImgUrl(), index, Pair.create(v, "img"));
        } else if (mediaType == 1) {
            // The detail screen gets the entity id as videoId and a fixed event_source of 11.
            Intent intent = new Intent(adapter.activity,VideoDetailsActivity.class);
            intent.putExtra("videoId", feed.getId());
            intent.putExtra("event_source", 11);
            adapter.activity.startActivity(intent);
        }
    }
}
