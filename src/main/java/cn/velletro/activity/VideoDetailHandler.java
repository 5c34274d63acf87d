/*
 * Parses the "videoDetail" object from the reply into a VideoDetailVO and stores it on the
 * activity. It then copies the approval flag into vipType and calls bindVideoDetail.
 */
package cn.velletro.activity;

import cn.velletro.bean.VideoDetailVO;
import cn.velletro.util.JsonResponseHandler;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

class VideoDetailHandler extends JsonResponseHandler {
    private final VideoDetailsActivity activity;

    VideoDetailHandler(VideoDetailsActivity videoDetailsActivity) {
        this.activity = videoDetailsActivity;
    }

    @Override
    public void onSuccess(String result, JSONObject object) {
        // Until this assignment runs, the listeners that check videoDetail for null ignore taps.
        this.activity.videoDetail = JSON.parseObject(object.getString("videoDetail"), VideoDetailVO.class);
        this.activity.vipType = this.activity.videoDetail.getIsApprove();
        this.activity.bindVideoDetail();
    }
}
