/*
 * Completes an address deletion started by FuWuAddressDeleteListener, reaching the activity
 * through the listener's adapter: success reloads the addresses from the server without reading
 * the body, and failure shows a toast and leaves the list unchanged.
 */
package cn.velletro.activity;

import android.widget.Toast;

import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

class FuWuAddressDeleteCallback extends AsyncHttpResponseHandler {

    private final FuWuAddressDeleteListener parent;

    FuWuAddressDeleteCallback(FuWuAddressDeleteListener parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        parent.adapter.activity.loadAddresses();
    }

    @Override
    public void onFailure(int statusCode, Header[] headers,
                          byte[] responseBody, Throwable error) {
        Toast.makeText(parent.adapter.activity, "删除失败,请检查网络连接", Toast.LENGTH_SHORT).show();
    }

}
