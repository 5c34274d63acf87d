/*
 * Completes a user name update for UserInfoActivity. On success it saves the name to preferences
 * under "userName", closes the dialog and posts a ContentTypePair with the constructor's userName
 * and type 3. A failure only closes the dialog.
 */
package cn.velletro.activity;

import cn.velletro.event.ContentTypePair;
import cn.velletro.util.PreferenceUtils;

import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import de.greenrobot.event.EventBus;

class UserNameUpdateHandler extends AsyncHttpResponseHandler {
    private final UserInfoActivity activity;

    private final String userName;

    UserNameUpdateHandler(UserInfoActivity activity, String userName) {
        this.activity = activity;
        this.userName = userName;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        // The saved value is read from the name text view when the reply arrives, not taken from
        // the userName field. The two differ if the view was edited while the request was pending.
        PreferenceUtils.setStringSharedPerference(activity.context, "userName", this.activity.nameText.getText().toString());
        activity.closeProgressDialog();
        EventBus.getDefault().post(new ContentTypePair(this.userName, 3));
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        activity.closeProgressDialog();
    }
}
