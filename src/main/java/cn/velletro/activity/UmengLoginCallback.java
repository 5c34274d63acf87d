/*
 * Handles a JSON reply for the login choice screen. Any successful reply is logged and then
 * UmengLoginRunnable runs on the UI thread to open the home screen; the body is not otherwise
 * checked. Both failure overloads end by closing the progress dialog without showing a message.
 */
package cn.velletro.activity;

import android.util.Log;

import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

class UmengLoginCallback extends JsonHttpResponseHandler {
    final LoginChooseActivity activity;

    UmengLoginCallback(LoginChooseActivity loginFragment) {
        activity = loginFragment;
    }

    @SuppressWarnings("NullableProblems")
    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        Log.e("umeng", response.toString());
        activity.runOnUiThread(new UmengLoginRunnable(this));
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        activity.closeProgressDialog();
    }

}
