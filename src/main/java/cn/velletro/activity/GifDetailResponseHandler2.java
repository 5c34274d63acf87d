/*
 * Handles the GIF detail reply for PublishGifDetailsActivity. The "gifDetail" string in the
 * response data is parsed with fastjson into a GifDetailVO, stored on the activity and then
 * rendered.
 */
package cn.velletro.activity;

import cn.velletro.bean.GifDetailVO;
import cn.velletro.util.JsonResponseHandler;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

class GifDetailResponseHandler2 extends JsonResponseHandler {
    final PublishGifDetailsActivity activity;

    GifDetailResponseHandler2(PublishGifDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String msg, JSONObject data) {
        activity.gifDetail = JSON.parseObject(data.getString("gifDetail"), GifDetailVO.class);
        // fillDetails reads activity.gifDetail, so it must run after the assignment.
        // ShareClickListener3 also does nothing until this field is non-null.
        activity.fillDetails();
    }
}
