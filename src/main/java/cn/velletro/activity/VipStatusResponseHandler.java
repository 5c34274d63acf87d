/*
 * Handles the approval status reply for the home page. When the code is 0, it saves the returned
 * state as the "is_vip" int preference. Other codes and failures leave the saved value unchanged.
 */
package cn.velletro.activity;

import android.util.Log;

import cn.velletro.bean.response.VipResponse;
import cn.velletro.util.PreferenceUtils;

import com.alibaba.fastjson.JSON;

import cz.msebera.android.httpclient.Header;

import com.loopj.android.http.JsonHttpResponseHandler;

import org.json.JSONObject;

class VipStatusResponseHandler extends JsonHttpResponseHandler {
    final HomePageActivity activity;

    VipStatusResponseHandler(HomePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        Log.e("approve", response.toString());
        VipResponse errorResponse = JSON.parseObject(response.toString(), VipResponse.class);
        // A non-zero code is ignored without any message, so the stored state stays as it was.
        if (errorResponse.getCode() == 0) {
            int state = errorResponse.getState();
            PreferenceUtils.setIntSharedPerference(activity.context, "is_vip", state);
        }
    }
}
