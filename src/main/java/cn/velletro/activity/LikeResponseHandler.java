/*
 * Completes a like toggle started by LikeClickListener2. On success it sets the video detail's
 * isLike flag from the reply message. It then posts one of four pair events, chosen by the
 * activity's eventSource, carrying +1 for a like or -1 for an unlike. On failure it shows a toast
 * and restores the icon the tap replaced.
 */
package cn.velletro.activity;

import android.util.Log;

import cn.velletro.R;
import cn.velletro.bean.response.ErrorResponse;
import cn.velletro.event.PairLink;
import cn.velletro.event.PairQuery;
import cn.velletro.event.PairTag;
import cn.velletro.event.PairView;
import cn.velletro.util.ToastUtils;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import de.greenrobot.event.EventBus;

import org.json.JSONObject;

class LikeResponseHandler extends JsonHttpResponseHandler {
    private final LikeClickListener2 owner;

    LikeResponseHandler(LikeClickListener2 likeClickListener) {
        this.owner = likeClickListener;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        Log.e("collect", response.toString());
        ErrorResponse errorResponse = JSON.parseObject(response.toString(), ErrorResponse.class);
        // the message length tells whether the video was liked or unliked
        if (errorResponse.getMsg().length() == 4) {
            // The flag changes only here, after the server replies, so the next tap reads the
            // confirmed state. A message of any other length leaves the flag unchanged and posts
            // nothing.
            owner.activity.videoDetail.setIsLike(1);
            // eventSource 15, 16, 17 and 18 select PairView, PairTag, PairQuery and PairLink, and
            // any other value posts nothing. The first argument is 1 here and -1 in the branch
            // below, and the second is 2 in both.
            switch (this.owner.activity.eventSource) {
                case 15:
                    EventBus.getDefault().post(new PairView(1, 2));
                    break;
                case 16:
                    EventBus.getDefault().post(new PairTag(1, 2));
                    break;
                case 17:
                    EventBus.getDefault().post(new PairQuery(1, 2));
                    break;
                case 18:
                    EventBus.getDefault().post(new PairLink(1, 2));
                    break;
            }
        } else if (errorResponse.getMsg().length() == 6) {
            owner.activity.videoDetail.setIsLike(0);
            switch (this.owner.activity.eventSource) {
                case 15:
                    EventBus.getDefault().post(new PairView(-1, 2));
                    break;
                case 16:
                    EventBus.getDefault().post(new PairTag(-1, 2));
                    break;
                case 17:
                    EventBus.getDefault().post(new PairQuery(-1, 2));
                    break;
                case 18:
                    EventBus.getDefault().post(new PairLink(-1, 2));
                    break;
            }
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseBody, Throwable error) {
        super.onFailure(statusCode, headers, responseBody, error);
        // The flag still holds the pre-tap state because it is set only on success. So 0 means a
        // like failed and the icon goes back to zan_2x, while 1 means an unlike failed and it goes
        // back to zan_n.
        if (owner.activity.videoDetail.getIsLike() == 0) {
            ToastUtils.showToast(owner.activity.context, "收藏失败");
            owner.activity.zanIcon.setImageResource(R.mipmap.zan_2x);
        } else if (owner.activity.videoDetail.getIsLike() == 1) {
            ToastUtils.showToast(owner.activity.context, "取消收藏失败");
            owner.activity.zanIcon.setImageResource(R.mipmap.zan_n);
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable error, JSONObject errorResponse) {
        // Delegates to the string variant so both failure shapes restore the icon the same way.
        onFailure(statusCode, headers, String.valueOf(errorResponse), error);
    }
}
