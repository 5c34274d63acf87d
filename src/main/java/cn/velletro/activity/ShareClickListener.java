/*
 * Shares the loaded GIF. The title puts the author's role in 【】 before the nickname, the text
 * prefixes the post content, and the link ends with the GIF id.
 */
package cn.velletro.activity;

import android.view.View;

import cn.velletro.util.ShareUtil;

class ShareClickListener implements View.OnClickListener {
    private final GifDetailsActivity activity;

    ShareClickListener(GifDetailsActivity gifDetailsActivity) {
        activity = gifDetailsActivity;
    }

    @Override
    public void onClick(View v) {
        // Nothing happens until gifDetail has loaded.
        if (activity.gifDetail != null) {
            String title = "【" + activity.gifDetail.getUserRole() + "】" + activity.gifDetail.getUserNick();
            String content = "分享来自_示例应用_" + activity.gifDetail.getContent();
            // The GIF's URL is passed to ShareUtil together with the built title, text and link.
            ShareUtil.share(activity, activity.gifDetail.getGifUrl(), title, content, "http://www.app.example/article/"
                    + activity.gifId, 1, activity.gifId);
        }
    }
}
