/*
 * Toggles the like state of the shown GIF. After the login check it switches the heart icon at
 * once and posts the GIF id. LikeHandler then records the new state from the server's reply.
 */
package cn.velletro.activity;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import cn.velletro.R;
import cn.velletro.util.AppCheckUtil;
import cn.velletro.util.HttpUtils;

import com.loopj.android.http.RequestParams;

class LikeClickListener implements View.OnClickListener {
    /**
     * Package-visible so that LikeHandler can reach the activity through this listener.
     */
    final GifDetailsActivity activity;

    LikeClickListener(GifDetailsActivity gifDetailsActivity) {
        activity = gifDetailsActivity;
    }

    @Override
    public void onClick(View v) {
        if (activity.gifDetail != null) {
            final Animation am = AnimationUtils.loadAnimation(activity, R.anim.love_anim);
            if (AppCheckUtil.checkLogin(activity)) {
                int isLike = activity.gifDetail.getIsLike();
                // The icon is chosen from the state before the request: 0 gets zan_n plus the
                // animation, and 1 gets zan_2x. gifDetail's isLike value itself changes only in
                // LikeHandler.
                if (isLike == 0) {
                    activity.zanImage.setImageResource(R.mipmap.zan_n);
                    activity.zanImage.startAnimation(am);
                } else if (isLike == 1) {
                    activity.zanImage.setImageResource(R.mipmap.zan_2x);
                }
                RequestParams params = new RequestParams();
                params.put("gifId", activity.gifId);
                HttpUtils.post("http://api.app.example/V1/gif/like", params, new LikeHandler(this));
            }
        }
    }
}
