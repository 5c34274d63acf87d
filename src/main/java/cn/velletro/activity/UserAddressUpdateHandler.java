/*
 * Completes an address update for UserInfoActivity. The progress dialog closes either way. Only a
 * successful reply saves the address given to the constructor to shared preferences under
 * "userAdd", and the response body is never read.
 */
package cn.velletro.activity;

import cn.velletro.util.PreferenceUtils;

import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

class UserAddressUpdateHandler extends AsyncHttpResponseHandler {
    private final UserInfoActivity activity;

    private final String address;

    UserAddressUpdateHandler(UserInfoActivity activity, String address) {
        this.activity = activity;
        this.address = address;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        activity.closeProgressDialog();
        PreferenceUtils.setStringSharedPerference(activity.context, "userAdd", this.address);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        activity.closeProgressDialog();
    }
}
