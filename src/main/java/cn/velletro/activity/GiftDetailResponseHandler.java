/*
 * Handles the gift detail reply: logs the raw JSON, parses its "exchangeGift" field into a
 * GIftDetailBean and hands the bean to the activity for display.
 */
package cn.velletro.activity;

import cn.velletro.bean.GIftDetailBean;

import cn.velletro.util.JsonResponseHandler;
import cn.velletro.util.Logger;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

class GiftDetailResponseHandler extends JsonResponseHandler {
    final GiftDetailActivity activity;

    GiftDetailResponseHandler(GiftDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String statusLine, JSONObject object) {
        Logger.e(object);
        // Only the "exchangeGift" field is read. Other fields of the reply, including any status
        // code, are not examined here.
        GIftDetailBean giftDetailBean = JSON.parseObject(object.getString("exchangeGift"), GIftDetailBean.class);
        activity.showGiftDetail(giftDetailBean);
    }
}
