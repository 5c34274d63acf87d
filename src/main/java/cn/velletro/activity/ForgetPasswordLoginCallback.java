/*
 * On any successful reply it closes the progress dialog, stops the resend countdown, opens
 * HomePageActivity and finishes this screen without inspecting the body. Failures with a JSON
 * object or array body funnel into the string overload, which only closes the dialog and leaves
 * the user on this screen.
 */
package cn.velletro.activity;

import android.content.Intent;
import android.util.Log;

import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONArray;
import org.json.JSONObject;

class ForgetPasswordLoginCallback extends JsonHttpResponseHandler {
    private final ForgetPasswordActivity activity;

    ForgetPasswordLoginCallback(ForgetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        activity.closeProgressDialog();
        Log.e("umeng", response.toString());
        // Cancelling stops further ticks and the onFinish call, which would otherwise keep
        // updating the code button after this screen has finished.
        activity.countDownTimer.cancel();
        Intent intent = new Intent(activity, HomePageActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONArray errorResponse) {
        // Array bodies are turned into text the same way so they reach the same handler.
        onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        activity.closeProgressDialog();
    }
}
