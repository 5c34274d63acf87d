/*
 * Toggles following an article's author from a row's follow button. It updates the label, the
 * button selection and the article's follow flag at once. It then posts the author id to the add
 * or cancel endpoint, chosen from the new flag value. An author id equal to the adapter's
 * currentUserId shows a toast instead, and nothing happens when checkLogin fails.
 */
package cn.velletro.adapter;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import cn.velletro.R;
import cn.velletro.bean.ArticleItemEntity;
import cn.velletro.util.AppCheckUtil;
import cn.velletro.util.HttpUtils;
import cn.velletro.util.Logger;

import com.loopj.android.http.RequestParams;

class FollowClickListener4 implements View.OnClickListener {

    final ArticleItemAdapter adapter;
    final ArticleItemEntity article;
    final ArticleItemAdapter.ArticleViewHolder holder;

    FollowClickListener4(ArticleItemAdapter adapter, ArticleItemEntity article, ArticleItemAdapter.ArticleViewHolder holder) {
        this.adapter = adapter;
        this.article = article;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        Logger.e(article);
        if (AppCheckUtil.checkLogin(adapter.activity)) {
            if (article.getUserId() != adapter.currentUserId) {
                // A flag of 0 becomes 1: the label switches to the followed text and the selection
                // clears. A flag of 1 goes the other way.
                if (article.getUserfollow() == 0) {
                    ((TextView) v).setText(adapter.activity.getResources().getString(R.string.is_attention));
                    holder.followButton.setSelected(false);
                    article.setUserfollow(1);
                } else if (article.getUserfollow() == 1) {
                    ((TextView) v).setText(adapter.activity.getResources().getString(R.string.attention));
                    holder.followButton.setSelected(true);
                    article.setUserfollow(0);
                }
                RequestParams rp1 = new RequestParams();
                rp1.put("followId", article.getUserId());
                String sub = "";
                // Reads the flag after the flip. So a tap on an unfollowed author (0 to 1) posts
                // to addfollow, and a tap on a followed author (1 to 0) posts to cancelfollow.
                if (article.getUserfollow() == 1) {
                    sub = "addfollow";
                } else {
                    sub = "cancelfollow";
                }
                HttpUtils.post("http://api.comicapp.example/V1/friend/" + sub, rp1, new FollowCallback(this));
            } else {
                Toast.makeText(adapter.activity,  adapter.activity.getResources().getString(R.string.donnot_attention_me), Toast.LENGTH_LONG).show();
            }
        }
    }
}
