/*
 * Toggles a like on an article when the row's like area is tapped, after AppCheckUtil.checkLogin
 * passes. It flips the entity's izan flag, adjusts zanCount, and redraws the icon and count inside
 * the tapped layout. It then posts to the like endpoint, or to the one ending in "/cancel", based
 * on the new flag, with ZanResponseCallback handling the reply.
 */
package cn.velletro.adapter;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import cn.velletro.R;
import cn.velletro.bean.ArticleItemEntity;
import cn.velletro.util.AppCheckUtil;
import cn.velletro.util.HttpUtils;

class ZanClickListener implements View.OnClickListener{

    final ArticleAdapter adapter;

    final ArticleItemEntity article;

    ZanClickListener(ArticleAdapter adapter, ArticleItemEntity article) {
        this.adapter = adapter;
        this.article = article;
    }

    @Override
    public void onClick(View view) {
        if (AppCheckUtil.checkLogin( adapter.activity)) {

        // The animation is loaded again on every tap, before the flag is checked.
        adapter.loveAnimation = AnimationUtils.loadAnimation(adapter.activity , R.anim.love_anim);
        // The clicked view is the like layout, and the icon and count are found among its
        // children.
        ImageView zanIcon = (ImageView) view.findViewById(R.id.zan_img);

        // Trace: izan 0 and count 4 become 1 and 5, the animation plays and "5" shows; unliking
        // lowers the count without animation. Other flags change nothing, yet the count is
        // rewritten and the cancel endpoint is posted.
        if(article.getIzan() == 0){
            zanIcon.setImageResource(R.mipmap.zan_n);
            zanIcon.startAnimation(adapter.loveAnimation);
            article.setIzan(1);
            article.setZanCount(article.getZanCount() + 1);

        } else if(article.getIzan() ==1){
            zanIcon.setImageResource(R.mipmap.zan_2x);
            article.setIzan(0);
            article.setZanCount(article.getZanCount() - 1);

        }
        TextView zanCountView = (TextView) view.findViewById(R.id.zanSum);
        zanCountView.setText(article.getZanCount() + "");

        HttpUtils.post("http://api.app.example/V1/article/zan/" + article.getArticleId()
                + (article.getIzan() == 1 ? "" : "/cancel"), new ZanResponseCallback(this));
        }
    }

}
