/*
 * On a successful response, plays the like animation, bumps the activity's comment counter and its
 * (n) label, and posts one EventBus event whose class depends on eventSource.
 */
package cn.velletro.activity;

import com.alibaba.fastjson.JSONObject;

import cn.velletro.event.PairItem;
import cn.velletro.event.PairKey;
import cn.velletro.event.PairLink;
import cn.velletro.event.PairPoint;
import cn.velletro.event.PairQuery;
import cn.velletro.event.PairTag;
import cn.velletro.event.PairView;
import cn.velletro.event.PairWindow;
import cn.velletro.util.AnimationUtils2;
import cn.velletro.util.JsonResponseHandler;

import de.greenrobot.event.EventBus;

class CompositionLikeHandler extends JsonResponseHandler {
    final CompositionDetailsActivity activity;

    CompositionLikeHandler(CompositionDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String code, JSONObject responseObject) {
        AnimationUtils2.startLikeAnim(activity, 2, null);
        // The counter is a local field, so the label moves from (4) to (5) without rereading the
        // server.
        activity.commentTotal++;
        activity.commentCountText.setText("(" + activity.commentTotal + ")");
        // Each listed source value maps to its own event type, all built with (1, 1); values not
        // listed, such as 13, post nothing.
        switch (activity.eventSource) {
            case 10:
                EventBus.getDefault().post(new PairWindow(1, 1));
                break;
            case 11:
                EventBus.getDefault().post(new PairPoint(1, 1));
                break;
            case 12:
                EventBus.getDefault().post(new PairItem(1, 1));
                break;
            case 14:
                EventBus.getDefault().post(new PairKey(1, 1));
                break;
            case 15:
                EventBus.getDefault().post(new PairView(1, 1));
                break;
            case 16:
                EventBus.getDefault().post(new PairQuery(1, 1));
                break;
            case 17:
                EventBus.getDefault().post(new PairTag(1, 1));
                break;
            case 18:
                EventBus.getDefault().post(new PairLink(1, 1));
                break;
        }
    }
}
