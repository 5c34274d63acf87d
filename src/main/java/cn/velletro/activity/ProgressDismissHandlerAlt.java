/*
 * Response handler for a UserInfoActivity request that only needs its progress dialog closed. The
 * dialog closes on both success and failure, and the response body is never read.
 */
package cn.velletro.activity;

import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

class ProgressDismissHandlerAlt extends AsyncHttpResponseHandler {
    private final UserInfoActivity activity;

    ProgressDismissHandlerAlt(UserInfoActivity activity) {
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
