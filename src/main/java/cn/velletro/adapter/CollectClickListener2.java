/*
 * Handles a tap on an article's collect (heart) control. It flips the heart image at once as
 * feedback, then posts the article id to the collect endpoint. CollectCallback then applies the
 * server's result to the article and this row.
 */
package cn.velletro.adapter;

import android.view.View;
import android.view.animation.AnimationUtils;

import cn.velletro.R;
import cn.velletro.bean.ArticleItemEntity;
import cn.velletro.util.AppCheckUtil;
import cn.velletro.util.HttpUtils;

import com.loopj.android.http.RequestParams;

class CollectClickListener2 implements View.OnClickListener{

    final ArticleItemAdapter adapter;
    final ArticleItemEntity article ;
    final ArticleItemAdapter.ArticleViewHolder holder;

    CollectClickListener2(ArticleItemAdapter adapter,ArticleItemEntity article,ArticleItemAdapter.ArticleViewHolder holder) {
        this.adapter = adapter;
        this.article = article;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (AppCheckUtil.checkLogin(adapter.activity))
        {
            // The animation is loaded into the shared adapter field on each tap. It plays only
            // when collecting, that is, when the flag is 0.
            adapter.animation = AnimationUtils.loadAnimation(adapter.activity, R.anim.love_anim);
            if (article.getIzan() == 0) {
                holder.zanImage.setImageResource(R.mipmap.zan_n);
                holder.zanImage.startAnimation(adapter.animation);
            } else if (article.getIzan() == 1) {
                holder.zanImage.setImageResource(R.mipmap.zan_2x);
            }
        }

        // The flag is not changed here; CollectCallback reads it later to learn which way the
        // request went.
        RequestParams rp_collect = new RequestParams();
        rp_collect.put("id", article.getArticleId());
        HttpUtils.post("http://api.comicapp.example/V1/article/V2/collect", rp_collect, new CollectCallback(this));
    }
}
