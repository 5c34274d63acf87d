/*
 * Ends the login flow in RegisterActivity. On success it closes the dialog, cancels the countdown
 * timer, opens HomePageActivity and finishes the register screen. A failure only closes the dialog
 * and leaves the user on the register screen.
 */
package cn.velletro.activity;

import android.content.Intent;
import android.util.Log;

import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

class UmengLoginHandler extends JsonHttpResponseHandler {
    final RegisterActivity activity;

    UmengLoginHandler(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        activity.closeProgressDialog();
        Log.e("umeng", response.toString());
        activity.countDownTimer.cancel();
        Intent intent = new Intent(activity, HomePageActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        // JSON error bodies reuse the string failure path, which closes the dialog.
        onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        activity.closeProgressDialog();
    }
}
