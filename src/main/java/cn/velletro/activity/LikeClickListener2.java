/*
 * Toggles the like on the shown video once its detail has loaded and the login check passes. The
 * icon changes before the request is sent. LikeResponseHandler then records the server's result in
 * the video detail, or puts the icon back on failure.
 */
package cn.velletro.activity;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import cn.velletro.R;
import cn.velletro.util.HttpUtils;
import cn.velletro.util.AppCheckUtil;

import com.loopj.android.http.RequestParams;

class LikeClickListener2 implements View.OnClickListener {
    /**
     * Package-visible so LikeResponseHandler can reach the activity through its owner.
     */
    final VideoDetailsActivity activity;

    LikeClickListener2(VideoDetailsActivity videoDetailsActivity) {
        this.activity = videoDetailsActivity;
    }

    @Override
    public void onClick(View arg0) {
        if (this.activity.videoDetail != null) {
            Animation animation = AnimationUtils.loadAnimation(this.activity, R.anim.love_anim);
            if (AppCheckUtil.checkLogin(this.activity)) {
                int isLike = this.activity.videoDetail.getIsLike();
                // isLike still holds the state from before this tap. A value of 0 switches to
                // zan_n and plays the love animation, and 1 switches to zan_2x. Any other value
                // leaves the icon unchanged but still sends the request.
                if (isLike == 0) {
                    this.activity.zanIcon.setImageResource(R.mipmap.zan_n);
                    this.activity.zanIcon.startAnimation(animation);
                } else if (isLike == 1) {
                    this.activity.zanIcon.setImageResource(R.mipmap.zan_2x);
                }
                RequestParams params = new RequestParams();
                params.put("videoId", this.activity.videoId);
                HttpUtils.post("http://api.app.example/V1/video/like", params, new LikeResponseHandler(this));
            }
        }
    }
}
