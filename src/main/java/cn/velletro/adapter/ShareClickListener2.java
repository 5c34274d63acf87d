package cn.velletro.adapter;

import android.view.View;

import cn.velletro.bean.ServeAndArticleVO;
import cn.velletro.util.ShareUtil;

/**
 * 分享点击监听
 */
class ShareClickListener2 implements View.OnClickListener {
    final ServeAndArticleVO item;
    final int shareType;
    final ServeArticleAdapter adapter;

    ShareClickListener2(ServeArticleAdapter adapter, int shareType, ServeAndArticleVO item) {
        this.adapter = adapter;
        this.shareType = shareType;
        this.item = item;
    }

    /**
     * shareType 2 shares a service page and 1 an article page; any other value does nothing. Both
     * pass the first image URL, or null when the item has no image.
     */
    public void onClick(View v) {
        String image = item.getImgUrls().isEmpty() ? null : item.getImgUrls().get(0);
        if (shareType == 2) {
            String title = "【服务】" + item.getTitle();
            String content = "分享来自_示例应用_" + item.getDetails();
            ShareUtil.share(adapter.activity, image, title, content,
                    "http://www.app.example/serve/" + item.getId(), 2, item.getId());
        }
        if (shareType == 1) {
            String title = "【" + item.getUtype() + "】" + item.getNicaName();
            String content = "分享来自_示例应用_" + item.getDetails();
            ShareUtil.share(adapter.activity, image, title, content,
                    "http://www.app.example/article/" + item.getId(), 1, item.getId());
        }
    }
}
