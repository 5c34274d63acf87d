/*
 * On a successful reply, increments the video screen's comment count and shows it in parentheses.
 * It then posts a pair event chosen by eventSource, with both values set to 1.
 */
package cn.velletro.activity;

import cn.velletro.event.PairLink;
import cn.velletro.event.PairQuery;
import cn.velletro.event.PairTag;
import cn.velletro.event.PairView;
import cn.velletro.util.JsonResponseHandler;

import com.alibaba.fastjson.JSONObject;

import de.greenrobot.event.EventBus;

class VideoCountHandler extends JsonResponseHandler {
    private final VideoDetailsActivity activity;

    VideoCountHandler(VideoDetailsActivity videoDetailsActivity) {
        this.activity = videoDetailsActivity;
    }

    @Override
    public void onSuccess(String result, JSONObject object) {
        VideoDetailsActivity videoDetailsActivity = this.activity;
        // The count rises locally by one rather than being read from the reply, so a count of 4
        // displays as "(5)".
        videoDetailsActivity.commentCount++;
        this.activity.commentCountView.setText("(" + this.activity.commentCount + ")");
        // Sources 15, 16, 17 and 18 select PairView, PairTag, PairQuery and PairLink, and any
        // other source posts nothing.
        switch (this.activity.eventSource) {
            case 15:
                EventBus.getDefault().post(new PairView(1, 1));
                return;
            case 16:
                EventBus.getDefault().post(new PairTag(1, 1));
                return;
            case 17:
                EventBus.getDefault().post(new PairQuery(1, 1));
                return;
            case 18:
                EventBus.getDefault().post(new PairLink(1, 1));
                return;
            default:
                return;
        }
    }
}
