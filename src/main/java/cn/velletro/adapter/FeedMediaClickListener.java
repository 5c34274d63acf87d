/*
 * Sends a tap on a whole feed row to the adapter callback for its type: video, image-text or Gif.
 * If that callback is not registered, or the type is some other value, the tap does nothing.
 */
package cn.velletro.adapter;

import android.view.View;

import cn.velletro.bean.ALLList;

class FeedMediaClickListener implements View.OnClickListener {
    final int type;

    final FeedAdapter adapter;

    final ALLList feed;

    final FeedAdapter.ViewHolder holder;

    final int position;

    FeedMediaClickListener(FeedAdapter adapter, int type, FeedAdapter.ViewHolder holder, ALLList feed, int position) {
        this.adapter = adapter;
        this.type = type;
        this.holder = holder;
        this.feed = feed;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // 1 为视频，4 为图文，3 为 Gif
        if (type == 1 && adapter.videoClickListener != null) {
            // The video and Gif branches read the first image URL, so those entities need a
            // non-empty image list.
            adapter.videoClickListener.onClick(holder.rootView, feed.getId(), position, feed.getVideoUrl(), feed.getImgUrl().get(0));
        } else if (type == 4 && adapter.picClickListener != null) {
            adapter.picClickListener.onClick(holder.rootView, feed.getType(), feed.getId(), position);
        } else if (type == 3 && adapter.gifClickListener != null) {
            adapter.gifClickListener.onClick(holder.rootView, feed.getType(), feed.getId(), position, feed.getImgUrl().get(0));
        }
    }
}
