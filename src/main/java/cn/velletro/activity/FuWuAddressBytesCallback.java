/*
 * Turns a raw byte response into text and passes it to FuWuAddressActivity.parseAddresses; a null
 * or empty body is ignored, and a failed request shows a toast asking the user to check the
 * network.
 */
package cn.velletro.activity;

import android.widget.Toast;

import cn.velletro.util.CommonUtil;

import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

class FuWuAddressBytesCallback extends AsyncHttpResponseHandler {
    private final FuWuAddressActivity activity;

    FuWuAddressBytesCallback(FuWuAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        String response = CommonUtil.getStringFromBytes(responseBody);
        // Both null and empty text return early, leaving the address list as it was.
        if (response == null || response.length() == 0) {
            return;
        } else {
            if (response == null || response.length() == 0) {
            } else {
                activity.parseAddresses(response);
            }
        }

    }

    @Override
    public void onFailure(int statusCode, Header[] headers,
                          byte[] responseBody, Throwable error) {
        Toast.makeText(activity, "请检查网络连接", Toast.LENGTH_SHORT).show();
    }

}
