/*
 * Parses the response's "videoDetail" field into a VideoDetailVO, stores it on the activity and
 * calls bindVideo. Sharing does nothing until this has set videoDetail.
 */
package cn.velletro.activity;

import cn.velletro.bean.VideoDetailVO;
import cn.velletro.util.JsonResponseHandler;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

class VideoDetailCallback extends JsonResponseHandler {
    final PublishVedioDetailsActivity activity;

    VideoDetailCallback(PublishVedioDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String url, JSONObject response) {
        activity.videoDetail = JSON.parseObject(response.getString("videoDetail"), VideoDetailVO.class);
        activity.bindVideo();
    }
}
