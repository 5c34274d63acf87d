/*
 * Applies the server's answer to a like toggle on the GIF detail screen. On success, the length of
 * the reply message alone decides the new state. A 4-character message sets isLike to 1 and posts
 * a +1 event, a 6-character message sets it to 0 and posts -1, and any other length changes
 * nothing. On failure it shows a toast and puts back the icon that LikeClickListener showed before
 * the request.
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

class LikeHandler extends JsonHttpResponseHandler {
    private final LikeClickListener listener;

    LikeHandler(LikeClickListener likeClickListener) {
        listener = likeClickListener;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        Log.e("collect", response.toString());
        // The org.json object is turned into a string and parsed again into fastjson's
        // ErrorResponse bean.
        ErrorResponse rsp = JSON.parseObject(response.toString(), ErrorResponse.class);
        // 以返回消息的长度区分收藏与取消收藏
        if (rsp.getMsg().length() == 4) {
            listener.activity.gifDetail.setIsLike(1);
            // eventSource picks the event class, as in CommentCountHandler. The second value here
            // is 2, where a comment count posts 1, and the first value is +1 for a like.
            switch (listener.activity.eventSource) {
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
                default:
                    break;
            }
        } else if (rsp.getMsg().length() == 6) {
            listener.activity.gifDetail.setIsLike(0);
            // The same dispatch with -1 as the first value. Sources outside 15 to 18 post nothing.
            switch (listener.activity.eventSource) {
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
                default:
                    break;
            }
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
        // isLike is only changed on success, so here it still holds the value from before the
        // click. A 0 means a like failed, and the icon goes back to zan_2x. A 1 means an unlike
        // failed, and it goes back to zan_n.
        if (listener.activity.gifDetail.getIsLike() == 0) {
            ToastUtils.showToast(listener.activity.context, "收藏失败");
            listener.activity.zanImage.setImageResource(R.mipmap.zan_2x);
        } else if (listener.activity.gifDetail.getIsLike() == 1) {
            ToastUtils.showToast(listener.activity.context, "取消收藏失败");
            listener.activity.zanImage.setImageResource(R.mipmap.zan_n);
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        // Routes the JSON-error callback into the string version, so both failure paths share the
        // same toast and icon reset. A null errorResponse becomes the text "null".
        onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
    }
}
