/*
 * Finishes a role update for UserInfoActivity. A successful HTTP reply closes the progress dialog
 * and posts a ContentTypePair on the default EventBus, carrying the role given to the constructor
 * with type 2. A failure only closes the dialog.
 */
package cn.velletro.activity;

import android.util.Log;

import cn.velletro.event.ContentTypePair;

import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import de.greenrobot.event.EventBus;

import org.json.JSONObject;

class RoleUpdateResponseHandler extends JsonHttpResponseHandler {
    private final UserInfoActivity activity;

    private final String role;

    RoleUpdateResponseHandler(UserInfoActivity activity, String role) {
        this.activity = activity;
        this.role = role;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        // The body is only logged, not checked, so any successful HTTP reply posts the event
        // whatever it contains.
        Log.e("update/role", response.toString());
        activity.closeProgressDialog();
        EventBus.getDefault().post(new ContentTypePair(role, 2));
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseBody, Throwable error) {
        super.onFailure(statusCode, headers, responseBody, error);
        activity.closeProgressDialog();
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable error, JSONObject errorResponse) {
        // Delegates to the string variant so both failure shapes close the dialog.
        onFailure(statusCode, headers, String.valueOf(errorResponse), error);
    }
}
