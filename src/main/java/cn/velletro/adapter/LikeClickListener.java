/*
 * Toggles like or collect on an ArticleListAdapter row, but only when AppCheckUtil confirms login.
 * The icon flips at once, and the heart animation plays only when liking. The article's isLike and
 * count are left for CollectResponseHandler to change after the reply, or for it to roll the icon
 * back on failure.
 */
package cn.velletro.adapter;

import android.view.View;

import cn.velletro.R;
import cn.velletro.bean.response.ArticleResponse;
import cn.velletro.util.AppCheckUtil;
import cn.velletro.util.HttpUtils;

import com.loopj.android.http.RequestParams;

class LikeClickListener implements View.OnClickListener {
    final ArticleListAdapter adapter;
    final ArticleResponse.ALLListVO article;
    final ArticleListAdapter.ArticleViewHolder holder;
    final int type;

    LikeClickListener(ArticleListAdapter adapter, ArticleResponse.ALLListVO article, ArticleListAdapter.ArticleViewHolder holder, int type) {
        this.adapter = adapter;
        this.article = article;
        this.holder = holder;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        if (AppCheckUtil.checkLogin(adapter.context)) {
            // isLike is deliberately left at its old value here, so the failure handler can tell
            // which way to undo the icon.
            if (article.getIsLike() == 0) {
                holder.ivLikeIcon.setImageResource(R.mipmap.zan_n);
                holder.ivLikeIcon.startAnimation(adapter.loveAnimation);
            } else if (article.getIsLike() == 1) {
                holder.ivLikeIcon.setImageResource(R.mipmap.zan_2x);
            }
            RequestParams params = new RequestParams();
            params.put("id", article.getId());

            String url = "";
            if (type == 1) {
                // Type 1 posts to the article collect path; every other type goes to the serve
                // collect path.
                url = "V1/article/V2/collect";
            } else {
                url = "V1/deal/Serve/serveCollect";
            }
            HttpUtils.post("http://api.site.example/" + url
                    , params, new CollectResponseHandler(this));
        }
    }
}
