/*
 * Response handler for a UserInfoActivity request whose reply needs no processing. Success and
 * failure both only close the activity's progress dialog, and the status and body are ignored.
 */
package cn.velletro.activity;

import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

class ProgressDismissHandler extends AsyncHttpResponseHandler {
    private final UserInfoActivity activity;

    ProgressDismissHandler(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        this.activity.closeProgressDialog();
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        this.activity.closeProgressDialog();
    }
}
