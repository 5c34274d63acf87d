/*
 * Parses the city lookup reply, removes every 市 character from the city name, e.g. 杭州市 becomes 杭州,
 * and saves the result in preferences under city.
 */
package cn.velletro.fragment;

import cn.velletro.bean.LocDetailEntity;
import cn.velletro.util.JsonResponseHandler;
import cn.velletro.util.Logger;
import cn.velletro.util.PreferenceUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

/**
 * 根据定位获取城市
 */
class LocationCityHandler extends JsonResponseHandler {

    final HomeLocationListener listener;

    LocationCityHandler(HomeLocationListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(String content, JSONObject response) {
        LocDetailEntity locDetailEntity = JSON.parseObject(content,LocDetailEntity.class);
        String city = locDetailEntity.getCity().replace("市","");
        Logger.e("location","defaultLoc:" + city);
        // The fragment is reached through the listener that started the request, and its activity
        // serves as the context.
        PreferenceUtils.setStringSharedPerference(listener.fragment.getActivity(),"city",city);
    }
}
