/*
 * Posts a delete request for the single address bound to one list row and hands the reply to
 * FuWuAddressDeleteCallback.
 */
package cn.velletro.activity;

import android.view.View;

import cn.velletro.bean.AddressinfoEntity;
import cn.velletro.util.HttpUtils;

import com.loopj.android.http.RequestParams;

class FuWuAddressDeleteListener implements View.OnClickListener {

    private final AddressinfoEntity entity;
    /**
     * Package-visible so the callback can reach the activity through adapter.activity.
     */
    final FuWuAddressActivity.AddressAdapter adapter;

    FuWuAddressDeleteListener(FuWuAddressActivity.AddressAdapter adapter, AddressinfoEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {
        RequestParams params = new RequestParams();
        // Only the entity's id is sent; the row is not removed locally, and the reload on success
        // refreshes the list.
        params.put("addressId", entity.getId());
        HttpUtils.post("http://api.app.example/V1/deal/Serve/deleteUserAddress", params, new FuWuAddressDeleteCallback(this));
    }
}
