/*
 * Handles the GIF detail reply. It parses the "gifDetail" JSON into a GifDetailVO, stores it on
 * the activity, copies its approve flag into vipLevel, then binds the views.
 */
package cn.velletro.activity;

import cn.velletro.bean.GifDetailVO;

import cn.velletro.util.JsonResponseHandler;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

class GifDetailResponseHandler extends JsonResponseHandler {
    final GifDetailsActivity activity;

    GifDetailResponseHandler(GifDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String statusLine, JSONObject object) {
        activity.gifDetail = JSON.parseObject(object.getString("gifDetail"), GifDetailVO.class);
        // Both fields are set before bindData runs, so binding sees the new detail and level
        // together.
        activity.vipLevel = activity.gifDetail.getIsApprove();
        activity.bindData();
    }
}
