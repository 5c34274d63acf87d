/*
 * Shares an ArticleListAdapter row through ShareUtil, using the first image URL as the thumbnail,
 * or null when there are none. Type 1 is titled with a "【服务】" prefix plus the title, linked under
 * /serve/, and passes 2. Type 2 is titled with the bracketed type number plus the user's nickname,
 * linked under /article/, and passes 1. Other types share nothing.
 */
package cn.velletro.adapter;

import android.view.View;

import cn.velletro.activity.BaseActivity;
import cn.velletro.bean.response.ArticleResponse;
import cn.velletro.util.ShareUtil;

class ShareClickListener implements View.OnClickListener {
    final ArticleListAdapter adapter;
    final int type;
    final ArticleResponse.ALLListVO article;

    ShareClickListener(ArticleListAdapter adapter, int type, ArticleResponse.ALLListVO article) {
        this.adapter = adapter;
        this.type = type;
        this.article = article;
    }

    @Override
    public void onClick(View v) {
        // getImgUrl must not return null, since isEmpty is called on it.
        String image = article.getImgUrl().isEmpty() ? null : article.getImgUrl().get(0);
        if (type == 1) {
            String title = "【服务】" + article.getTitle();
            // Here the content is the fixed prefix plus the title, not a details field.
            String content = "分享来自示例应用_" + article.getTitle();
            // The first image, if any, is the thumbnail; the context must be a BaseActivity.
            ShareUtil.share((BaseActivity) adapter.context, image, title, content, "http://www.site.example/serve/" + article.getId(), 2, article.getId());
        }
        if (type == 2) {
            // The bracket holds the numeric type itself, so in this branch the title always starts
            // with "【2】", e.g. "【2】Li".
            String title = "【" + article.getType() + "】" + article.getUserNick();
            String content = "分享来自示例应用_" + article.getTitle();
            ShareUtil.share((BaseActivity) adapter.context, image, title, content, "http://www.site.example/article/" + article.getId(), 1, article.getId());
        }
    }
}
