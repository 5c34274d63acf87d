/*
 * After the address save succeeds, hands the form back to the caller as a RESULT_OK intent
 * carrying the name, city and address plus the mobile given at construction, then finishes the
 * activity.
 */
package cn.velletro.activity;

import android.content.Intent;

import cn.velletro.util.JsonResponseHandler;
import cn.velletro.util.Logger;

import com.alibaba.fastjson.JSONObject;

class AddressSaveHandler extends JsonResponseHandler {

    final AddressInfoActivity activity;
    final String mobile;

    AddressSaveHandler(AddressInfoActivity activity, String mobile) {
        this.activity = activity;
        this.mobile = mobile;
    }

    @Override
    public void onSuccess(String res, JSONObject response) {

        Logger.e(res);
        Intent data = new Intent();
        // Values are read from the views when the reply arrives, so edits made while the request
        // was pending are the ones returned.
        data.putExtra("uname", activity.nameET.getText().toString());
        data.putExtra("ucity", activity.cityTV.getText().toString());
        data.putExtra("uaddress", activity.addressET.getText().toString());
        data.putExtra("mobile", mobile);
        activity.setResult(-1, data);
        activity.finish();
    }
}
