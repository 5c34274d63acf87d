/*
 * Handles taps on the like icon: once the article is loaded and the user is logged in, it swaps
 * the icon according to the current like flag, then posts the article id with a
 * CompositionCollectHandler for the response.
 */
package cn.velletro.activity;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import cn.velletro.R;
import cn.velletro.util.AppCheckUtil;
import cn.velletro.util.HttpUtils;

import com.loopj.android.http.RequestParams;

class CompositionLikeClickListener implements View.OnClickListener {
    final CompositionDetailsActivity activity;

    CompositionLikeClickListener(CompositionDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.article != null) {
            Animation anim = AnimationUtils.loadAnimation(activity, R.anim.love_anim);
            if (AppCheckUtil.checkLogin(activity)) {
                int iszan = activity.article.getIszan();
                // Flag 0 shows zan_n and plays the love animation, flag 1 shows zan_2x with no
                // animation, and any other value keeps the icon, but the request is sent in every
                // case.
                if (iszan == 0) {
                    activity.zanImage.setImageResource(R.mipmap.zan_n);
                    activity.zanImage.startAnimation(anim);
                } else if (iszan == 1) {
                    activity.zanImage.setImageResource(R.mipmap.zan_2x);
                }
                RequestParams params = new RequestParams();
                params.put("id", activity.article.getId());
                HttpUtils.post("http://api.comicapp.example/V1/article/V2/collect", params, new CompositionCollectHandler(this));
            }
        }
    }
}
