/*
 * Handles a profile response for AddressInfoActivity. The raw response text is kept in the
 * activity's cityName field and passed to parseProfile, and the parsed "nickname" then goes into
 * the name field; failures are only logged.
 */
package cn.velletro.activity;

import android.util.Log;

import cn.velletro.util.CommonUtil;

import com.alibaba.fastjson.JSONException;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

class AddressInfoHandler extends AsyncHttpResponseHandler {

    final AddressInfoActivity activity;

    AddressInfoHandler(AddressInfoActivity activity) {
        this.activity = activity;
    }



    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        Log.v("mmg", "getData  success11" + CommonUtil.getStringFromBytes(responseBody));
        activity.cityName = CommonUtil.getStringFromBytes(responseBody);
        // An empty or absent body stops here, so parseProfile never gets empty input and the name
        // field is left as it is.
        if (activity.cityName == null || activity.cityName.length() == 0) {
            return;
        }
        // A JSONException goes to onFailure, which only logs, and the return skips the setText
        // that reads profileInfo.
        try {
            activity.parseProfile(activity.cityName);
        } catch (JSONException e) {
            onFailure(statusCode, headers, responseBody, e);
            return;
        }
        activity.nameET.setText((CharSequence)activity.profileInfo.get("nickname"));
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        Log.v("mmg", "failure"+ CommonUtil.getStringFromBytes(responseBody));
    }
}
