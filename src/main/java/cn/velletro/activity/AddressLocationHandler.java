/*
 * Prefills AddressInfoActivity from a location lookup reply. The parsed entity's city becomes both
 * currentLoc and defaultCity and is shown in cityTV, and the address field gets the province,
 * city, district, street and street number joined with no separators.
 */
package cn.velletro.activity;

import cn.velletro.bean.LocDetailEntity;
import cn.velletro.util.JsonResponseHandler;
import cn.velletro.util.Logger;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

class AddressLocationHandler extends JsonResponseHandler {

    final AddressInfoActivity activity;

    AddressLocationHandler(AddressInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String res, JSONObject response) {

        LocDetailEntity entity = JSON.parseObject(res,
                LocDetailEntity.class);
        // Removes every 市 character from the city name; getCity must not return null or this line
        // throws before any view is updated.
        activity.currentLoc = entity.getCity().replace("市", "");
        Logger.e("location", "defaultLoc:" + activity.currentLoc);
        activity.defaultCity = activity.currentLoc;
        activity.cityTV.setText(activity.defaultCity);
        activity.addressET
                .setText(entity.getProvince() + entity.getCity()
                        + entity.getDistrict() + entity.getStreet()
                        + entity.getStreet_number() + "号");
    }
}
