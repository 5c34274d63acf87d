/*
 * Handles the server reply to the publish-show post. On success it returns to HomePageActivity and
 * finishes the publishing screen. On failure it closes the dialog, shows the retry toast and
 * leaves the screen open for another try.
 */
package cn.velletro.activity;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import cn.velletro.R;
import cn.velletro.util.CommonUtil;

import cz.msebera.android.httpclient.Header;

class PublishShowResponseHandler extends com.loopj.android.http.AsyncHttpResponseHandler {
    final PublishShowHandler handler;

    PublishShowResponseHandler(PublishShowHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onSuccess(int i, Header[] headers, byte[] responseBody) {
        handler.activity.closeProgressDialog();
        // The body is only logged; any reply the library counts as success leads home, whatever
        // the body says.
        Log.v("mmg", "success" + CommonUtil.getStringFromBytes(responseBody));
        Intent homeIntent = new Intent(handler.activity, HomePageActivity.class);
        // CLEAR_TOP makes an existing HomePageActivity in the task come forward and removes the
        // activities above it.
        homeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        handler.activity.startActivity(homeIntent);
        handler.activity.finish();
    }

    @Override
    public void onFailure(int i, Header[] headers, byte[] responseBody, Throwable error) {
        Log.v("mmg", "failure" + CommonUtil.getStringFromBytes(responseBody));
        handler.activity.closeProgressDialog();
        Toast.makeText(handler.activity, handler.activity.getResources().getString(R.string.upload_fail_again), Toast.LENGTH_SHORT).show();
    }
}
