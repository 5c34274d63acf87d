/*
 * Handles the server reply to a collect or uncollect request sent by the like click listener. The
 * reply's message text decides the outcome: collect sets the article's flag to 1, uncollect sets
 * it to 0. Each then posts an EventBus event whose class is chosen by the activity's eventSource,
 * carrying +1 or -1 and the constant 2. On failure the unchanged flag picks which failure toast to
 * show and which image resource to set on the like icon.
 */
package cn.velletro.activity;

import android.text.TextUtils;
import android.util.Log;

import cn.velletro.R;
import cn.velletro.bean.response.ErrorResponse;
import cn.velletro.event.PairEntry;
import cn.velletro.event.PairItem;
import cn.velletro.event.PairKey;
import cn.velletro.event.PairLink;
import cn.velletro.event.PairPoint;
import cn.velletro.event.PairQuery;
import cn.velletro.event.PairTag;
import cn.velletro.event.PairView;
import cn.velletro.util.ToastUtils;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import de.greenrobot.event.EventBus;

import org.json.JSONObject;

/**
 * 收藏处理器
 */
class CompositionCollectHandler extends JsonHttpResponseHandler {
    /**
     * The like click listener that sent the request. Its activity field supplies the article,
     * eventSource, context and image view used here.
     */
    final CompositionLikeClickListener owner;

    CompositionCollectHandler(CompositionLikeClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        Log.e("collect", response.toString());
        // Only the msg field of the parsed reply is read; its code is not checked.
        ErrorResponse errorResponse = JSON.parseObject(response.toString(), ErrorResponse.class);
        // Success is recognised by exact message text ("collected successfully"). Any other
        // wording matches neither branch, so nothing is updated and no event is posted.
        if (TextUtils.equals("收藏成功", errorResponse.getMsg())) {
            owner.activity.article.setIszan(1);

            // eventSource selects the event class: 10 PairPoint, 11 PairKey, 12 PairItem, 14
            // PairEntry, 15 PairView, 16 PairTag, 17 PairQuery, 18 PairLink. The value 13 and any
            // other value post nothing.
            switch (owner.activity.eventSource) {
                case 10:
                    EventBus.getDefault().post(new PairPoint(1, 2));
                    break;
                case 11:
                    EventBus.getDefault().post(new PairKey(1, 2));
                    break;
                case 12:
                    EventBus.getDefault().post(new PairItem(1, 2));
                    break;
                case 14:
                    EventBus.getDefault().post(new PairEntry(1, 2));
                    break;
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
        } else if (TextUtils.equals("取消收藏成功", errorResponse.getMsg())) {
            owner.activity.article.setIszan(0);

            // Same source-to-event table as above, and again 13 or an unknown source posts
            // nothing.
            switch (owner.activity.eventSource) {
                case 10:
                    EventBus.getDefault().post(new PairPoint(-1, 2));
                    break;
                case 11:
                    EventBus.getDefault().post(new PairKey(-1, 2));
                    break;
                case 12:
                    EventBus.getDefault().post(new PairItem(-1, 2));
                    break;
                case 14:
                    EventBus.getDefault().post(new PairEntry(-1, 2));
                    break;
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
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable e) {
        super.onFailure(statusCode, headers, responseString, e);
        // Within this handler only a successful reply changes the flag, so it still holds the
        // pre-request state. A 0 means a collect failed, and a 1 means an uncollect failed.
        if (owner.activity.article.getIszan() == 0) {
            ToastUtils.showToast(owner.activity.context, "收藏失败");
            owner.activity.zanImage.setImageResource(R.mipmap.zan_2x);
        } else if (owner.activity.article.getIszan() == 1) {
            ToastUtils.showToast(owner.activity.context, "取消收藏失败");
            owner.activity.zanImage.setImageResource(R.mipmap.zan_n);
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable e, JSONObject errorResponse) {
        // Routes the JSON-error failure into the string overload, so both failure kinds behave the
        // same. A null errorResponse becomes the text "null".
        onFailure(statusCode, headers, String.valueOf(errorResponse), e);
    }
}
