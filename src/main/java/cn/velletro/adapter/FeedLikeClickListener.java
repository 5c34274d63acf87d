/*
 * Handles the like button of a feed row. It redraws the icon and count at once without changing
 * the entity, then posts a request. The response handler either commits the new flag and count to
 * the entity or redraws the row. Image-text entries use separate like and cancel requests, chosen
 * from the current flag. Video and Gif entries post one request carrying the id and let the
 * server's reply decide the direction.
 */
package cn.velletro.adapter;

import android.util.Log;
import android.view.View;

import cn.velletro.R;
import cn.velletro.bean.ALLList;
import cn.velletro.util.AppCheckUtil;
import cn.velletro.util.HttpUtils;

import com.loopj.android.http.RequestParams;

class FeedLikeClickListener implements View.OnClickListener {

        final ALLList feed;

        final FeedAdapter.ViewHolder holder;

        final int type;

        final FeedAdapter adapter;

        FeedLikeClickListener(FeedAdapter adapter, ALLList feed, FeedAdapter.ViewHolder holder, int type) {
            this.adapter = adapter;
            this.feed = feed;
            this.holder = holder;
            this.type = type;
        }

        @Override
        public void onClick(View v) {
            // Nothing happens unless the login check passes.
            if (AppCheckUtil.checkLogin(adapter.activity)) {
                // Example: flag 0 and count 7 show the liked icon and 8, while the entity keeps 7
                // until the reply arrives. Only liking plays the animation.
                if (feed.getIsLike() == 0) {
                    holder.likeImage.setImageResource(R.mipmap.zan_n);
                    adapter.playLikeAnimation(holder.likeImage);
                    holder.likeCountText.setText("" + (feed.getCountLike() + 1));
                } else if (feed.getIsLike() == 1) {
                    holder.likeImage.setImageResource(R.mipmap.zan_2x);
                    holder.likeCountText.setText("" + (feed.getCountLike() - 1));
                }
                // 4 为图文，1 为视频，3 为 Gif
                if (type == 4) {
                    toggleLike("V1/article/");
                } else if (type == 1) {
                    Log.e("UserMess", "V1/video/like");
                    likeVideo("V1/video/like");
                } else if (type == 3) {
                    Log.e("UserMess", "V1/gif/like");
                    likeGif("V1/gif/like");
                }
            }
        }
        private void likeVideo(String url){
            RequestParams params = new RequestParams();
            params.put("videoId",feed.getId());
            HttpUtils.post("http://api.comicfeed.example/"+url,params,new VideoLikeResponseHandler(this));
        }
        private void likeGif(String url){
            RequestParams params = new RequestParams();
            params.put("gifId",feed.getId());
            HttpUtils.post("http://api.comicfeed.example/"+url,params,new GifLikeResponseHandler(this));
        }
        private void toggleLike(String url) {
            // The flag still holds its value from before the tap, because onClick did not change
            // it; 1 sends a cancel and 0 sends a like.
            if (feed.getIsLike() == 1) {
                Log.e("UserMessage", "开始取消点赞");
                HttpUtils.post("http://api.comicfeed.example/" + url + "zan/" + feed.getId() + "/cancel", new CancelLikeResponseHandler(this));
            } else if (feed.getIsLike() == 0) {
                Log.e("UserMessage", "开始点赞");
                HttpUtils.post("http://api.comicfeed.example/" + url + "zan/" + feed.getId(), new ArticleLikeResponseHandler(this));
            }
        }
    }
