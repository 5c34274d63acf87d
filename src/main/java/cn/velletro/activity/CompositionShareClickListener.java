/*
 * Shares the loaded article: the title puts the author's role in 【】 before the nickname, the text
 * is a fixed prefix plus the article content, and the link ends in the article id.
 */
package cn.velletro.activity;

import android.view.View;

import cn.velletro.util.ShareUtil;

class CompositionShareClickListener implements View.OnClickListener {
    final CompositionDetailsActivity activity;

    CompositionShareClickListener(CompositionDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The detail handler sets userInfo and article together, so this check also confirms that
        // the article has loaded.
        if (activity.userInfo != null) {
            String title = "【" + activity.userInfo.getUserrole() + "】" + activity.userInfo.getNickname();
            String context = "分享来自_画友社_"
                    + activity.article.getContent();
            // The first image is the share thumbnail; an article with no images shares without one.
            String imageurl = activity.article.getUrllist().isEmpty()
                    ? null : activity.article.getUrllist().get(0);
            String targeturl = "http://www.comicapp.example/article/" + activity.articleId;
            ShareUtil.share(activity, imageurl, title, context, targeturl, 1, activity.articleId);
        }
    }

}
