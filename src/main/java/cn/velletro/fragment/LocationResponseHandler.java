/*
 * Parses a location lookup reply into LocDetailEntity, makes its city the ShangMenFragment's
 * default, current and search city, and shows it in locTv.
 */
package cn.velletro.fragment;

import cn.velletro.bean.LocDetailEntity;
import cn.velletro.util.JsonResponseHandler;
import cn.velletro.util.Logger;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

class LocationResponseHandler extends JsonResponseHandler {
    final ShangMenFragment this_;

    LocationResponseHandler(ShangMenFragment shangMenFragment) {
        this_ = shangMenFragment;
    }

    @Override
    public void onSuccess(String res, JSONObject json) {
        LocDetailEntity entity = JSON.parseObject(res, LocDetailEntity.class);
        // Removes every "市" character from the city name, so all three city fields hold the bare
        // name.
        this_.defaultLoc = entity.getCity().replace("市", "");
        Logger.e("location", "defaultLoc:" + this_.defaultLoc);
        this_.curLoc = this_.defaultLoc;
        this_.sCity = this_.curLoc;
        this_.locTv.setText(this_.curLoc);
    }
}
