/*
 * After a comment request succeeds, raises the detail screen's comment total and tells the screen
 * that opened it through the event bus.
 */
package cn.velletro.activity;

import cn.velletro.event.PairLink;
import cn.velletro.event.PairQuery;
import cn.velletro.event.PairTag;
import cn.velletro.event.PairView;
import cn.velletro.util.JsonResponseHandler;

import com.alibaba.fastjson.JSONObject;

import de.greenrobot.event.EventBus;

class CommentCountHandler extends JsonResponseHandler {
    private final GifDetailsActivity activity;

    CommentCountHandler(GifDetailsActivity gifDetailsActivity) {
        activity = gifDetailsActivity;
    }

    @Override
    public void onSuccess(String response, JSONObject json) {
        // The pre-increment makes the label include the new comment, so a total of 3 shows "(4)".
        activity.commentCountView.setText("(" + (++activity.commentTotal) + ")");
        // eventSource picks which event class is posted, and values other than 15 to 18 post
        // nothing. Each event carries the pair (1, 1).
        switch (activity.eventSource) {
            case 15:
                EventBus.getDefault().post(new PairView(1, 1));
                break;
            case 16:
                EventBus.getDefault().post(new PairTag(1, 1));
                break;
            case 17:
                EventBus.getDefault().post(new PairQuery(1, 1));
                break;
            case 18:
                EventBus.getDefault().post(new PairLink(1, 1));
                break;
            default:
                break;
        }
    }
}
