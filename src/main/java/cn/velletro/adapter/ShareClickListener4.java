/*
 * Shares an article from its row, but only when the network is available. The title is the role in
 * 【】 brackets followed by the nick, the body prefixes the content with a fixed share label, and
 * the first image URL is used as the picture.
 */
package cn.velletro.adapter;

import android.view.View;

import cn.velletro.bean.ArticleItemEntity;
import cn.velletro.util.NetworkUtil;
import cn.velletro.util.ShareUtil;

class ShareClickListener4 implements View.OnClickListener {

    final ArticleItemAdapter adapter;
    final ArticleItemEntity article;

    ShareClickListener4(ArticleItemAdapter adapter, ArticleItemEntity article) {
        this.adapter = adapter;
        this.article = article;
    }

    @Override
    public void onClick(View v) {
        if (NetworkUtil.isNetworkAvailable(adapter.activity)) {
            String title = "【" + article.getRole() + "】" + article.getNick();
            String content = "分享来自_示例应用_" + article.getContent();
            // The image list must hold at least one entry, or get(0) throws.
            String url = article.getUrllist().get(0);
            ShareUtil.share(adapter.activity, url, title, content, "http://www.comicapp.example/article/" + article.getArticleId(), 1, -1);
        }
    }
}
