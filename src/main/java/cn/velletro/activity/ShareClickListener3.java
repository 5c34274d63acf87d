/*
 * Shares the loaded GIF from PublishGifDetailsActivity through ShareUtil, together with the GIF
 * image and the author id. The title is the author's role in full-width brackets followed by the
 * nickname. The content puts a fixed label before the post text, and the link is built from the
 * detail's url field.
 */
package cn.velletro.activity;

import android.view.View;

import cn.velletro.util.ShareUtil;

class ShareClickListener3 implements View.OnClickListener {
    final PublishGifDetailsActivity activity;

    ShareClickListener3(PublishGifDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Before GifDetailResponseHandler2 has filled gifDetail, a tap does nothing.
        if (activity.gifDetail != null) {
            //分享
            StringBuilder title = new StringBuilder();
            title.append("\u3010" + activity.gifDetail.getUserRole() + "\u3011" + activity.gifDetail.getUserNick());
            StringBuilder content = new StringBuilder();
            content.append("分享来自_示例应用_" + activity.gifDetail.getContent());
            String shareUrl = "http://www.sharesite.example/article/" + activity.gifDetail.getUrl();
            ShareUtil.share(activity, activity.gifDetail.getGifUrl(), title.toString(), content.toString(),
                    shareUrl, 1, activity.gifDetail.getUserId());
        }
    }
}
