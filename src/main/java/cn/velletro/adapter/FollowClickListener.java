/*
 * Toggles following an article's author when the row's follow label is tapped, after
 * AppCheckUtil.checkLogin passes. The entity's userfollow flag flips between 0 and 1 and the label
 * text and colour change at once; only then is the request posted, so the endpoint follows the new
 * state. Tapping one's own article shows a toast instead.
 */
package cn.velletro.adapter;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import cn.velletro.R;
import cn.velletro.bean.ArticleItemEntity;
import cn.velletro.util.AppCheckUtil;
import cn.velletro.util.HttpUtils;

import com.loopj.android.http.RequestParams;

class FollowClickListener implements View.OnClickListener{

    final ArticleAdapter adapter;

    final long userId;

    final ArticleItemEntity article;

    FollowClickListener(ArticleAdapter adapter , long userId, ArticleItemEntity article) {
        this.adapter = adapter;
        this.userId = userId;
        this.article = article;
    }

    @Override
    public void onClick(View view) {
        if(AppCheckUtil.checkLogin(adapter.activity)){
        if(userId != article.getUserId()){
            // The clicked view is the follow label itself, and findViewById returns the view whose
            // own id matches.
            TextView followView = (TextView) view.findViewById(R.id.guanzhu);

            // With a flag other than 0 or 1 nothing changes on screen or in the entity, yet the
            // cancel endpoint is still posted.
            if(article.getUserfollow() == 0){
                followView.setText(adapter.activity.getResources().getString(R.string.is_attention));
                followView.setTextColor(adapter.activity.getResources().getColor(R.color.hotpink));


                article.setUserfollow(1);

            }
            else if(article.getUserfollow() == 1){
                followView.setText(adapter.activity.getResources().getString(R.string.attention));
                followView.setTextColor(adapter.activity.getResources().getColor(R.color.black));

                article.setUserfollow(0);
            }
            // The endpoint is picked after the flip, e.g. flag 0 becomes 1 and addfollow is
            // posted, with followId set to the author's id.
            RequestParams params = new RequestParams();
            params.put("followId",article.getUserId());
            HttpUtils.post("http://api.app.example/V1/friend/" + (article.getUserfollow() == 1 ? "addfollow" : "cancelfollow"), params,new FollowResponseCallback( this));
        }
        else{
            Toast.makeText(adapter.activity , adapter.activity.getResources().getString(R.string.donnot_attention_me), Toast.LENGTH_LONG).show();

        }
        }
    }
}
