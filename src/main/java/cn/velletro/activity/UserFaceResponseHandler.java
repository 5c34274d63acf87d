/*
 * Handles the reply to the profile image update sent by UserFaceUploadHandler. On success it saves
 * the returned "userFace" value in preferences as "userIcon", closes the dialog and posts a
 * ContentTypePair with the activity's photoPath and type 0. On failure it closes the dialog and
 * shows the retry message.
 */
package cn.velletro.activity;

import android.widget.Toast;

import cn.velletro.R;
import cn.velletro.event.ContentTypePair;
import cn.velletro.util.PreferenceUtils;

import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import de.greenrobot.event.EventBus;

import org.json.JSONException;
import org.json.JSONObject;

class UserFaceResponseHandler extends JsonHttpResponseHandler {
    final UserFaceUploadHandler owner;

    UserFaceResponseHandler(UserFaceUploadHandler userFaceUploadHandler) {
        this.owner = userFaceUploadHandler;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject s) {
        try {
            // getString throws JSONException when the key is missing. The catch then skips only
            // the save: the dialog still closes and the event is still posted.
            String userIcon = s.getString("userFace");
            PreferenceUtils.setStringSharedPerference(this.owner.activity.context, "userIcon", userIcon == null ? "" : userIcon);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        this.owner.activity.closeProgressDialog();
        EventBus.getDefault().post(new ContentTypePair(this.owner.activity.photoPath, 0));
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String s, Throwable throwable) {
        super.onFailure(statusCode, headers, s, throwable);
        this.owner.activity.closeProgressDialog();
        Toast.makeText(this.owner.activity, this.owner.activity.getResources().getString(R.string.upload_fail_again), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        // Delegates to the string variant so both failure shapes close the dialog and show the
        // retry message.
        onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
    }
}
