/*
 * Builds share content for a feed row and sends it through ShareUtil. The title, text and link
 * depend on the entry type, and other types share nothing.
 */
package cn.velletro.adapter;

import android.view.View;

import cn.velletro.bean.ALLList;
import cn.velletro.util.ShareUtil;

class FeedShareClickListener implements View.OnClickListener {

        final ALLList feed;

        final FeedAdapter adapter;

        final int type;

        FeedShareClickListener(FeedAdapter adapter, int type, ALLList feed) {
            this.adapter = adapter;
            this.type = type;
            this.feed = feed;
        }
        @Override
        public void onClick(View v) {
            // 4 为图文，3 为 Gif，1 为视频
            String image = feed.getImgUrl().isEmpty() ? null : feed.getImgUrl().get(0);
            if (type == 4) {
                // The title puts the role in 【】 before the nickname, so role A and nick B give
                // 【A】B. The link ends in article/ followed by the id.
                String shareTitleStr = "【" + feed.getRole() + "】" + feed.getUserNick();
                String shareTextStr = "分享来自_画友圈_" + feed.getTitle();
                ShareUtil.share(adapter.activity, image, shareTitleStr, shareTextStr,
                        "http://www.comicfeed.example/article/" + feed.getId(), 1, feed.getId());
            } else if (type == 3) {
                // The Gif and video titles use a fixed tag in place of the role.
                String shareTitleStr = "【Gif】" + feed.getUserNick();
                String shareTextStr = "分享来自_画友圈_" + feed.getTitle();
                ShareUtil.share(adapter.activity, image, shareTitleStr, shareTextStr,
                        "http://www.comicfeed.example/gif/" + feed.getId(), 7, feed.getId());
            } else if (type == 1) {
                String shareTitleStr = "【Video】" + feed.getUserNick();
                String shareTextStr = "分享来自_画友圈_" + feed.getTitle();
                ShareUtil.share(adapter.activity, image, shareTitleStr, shareTextStr,
                        "http://www.comicfeed.example/video/" + feed.getId(), 8, feed.getId());
            }
        }
    }
