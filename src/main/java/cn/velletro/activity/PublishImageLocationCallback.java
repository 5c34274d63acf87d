/*
 * Fills the city and area labels of the image publish screen from a location lookup.
 */
package cn.velletro.activity;

import cn.velletro.bean.LocDetailEntity;
import cn.velletro.util.JsonResponseHandler;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

class PublishImageLocationCallback extends JsonResponseHandler {
    final PublishimageActivity activity;


    PublishImageLocationCallback(PublishimageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String url, JSONObject response) {
        // The location entity is parsed from the first argument, not from response. Every 市 and 区
        // is then removed for display.
        LocDetailEntity locDetailEntity = JSON.parseObject(url,LocDetailEntity.class);
        activity.cityText.setText(locDetailEntity.getCity().replace("市",""));
        activity.areaText.setText(locDetailEntity.getDistrict().replace("区", ""));
    }
}
