/*
 * Completes a signature update for UserInfoActivity and closes the progress dialog on every path.
 * A reply code of 0 posts a ContentTypePair with the new signature and type 1. A non-zero code or
 * a request failure shows a toast and resets the signature text view.
 */
package cn.velletro.activity;

import android.util.Log;

import cn.velletro.bean.response.ErrorResponse;
import cn.velletro.event.ContentTypePair;
import cn.velletro.util.ToastUtils;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import de.greenrobot.event.EventBus;

import org.json.JSONObject;

class SignatureUpdateHandler extends JsonHttpResponseHandler {
    private final UserInfoActivity activity;

    private final String signature;

    SignatureUpdateHandler(UserInfoActivity activity, String signature) {
        this.activity = activity;
        this.signature = signature;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        this.activity.closeProgressDialog();
        Log.e("updateSignature", response.toString());
        ErrorResponse errorResponse = JSON.parseObject(response.toString(), ErrorResponse.class);
        if (errorResponse.getCode() == 0) {
            EventBus.getDefault().post(new ContentTypePair(this.signature, 1));
            return;
        }
        ToastUtils.showToast(activity.context, "更新失败");
        // The text view is reset from the activity's signature field, not from the new text held
        // by this handler.
        this.activity.signatureText.setText(this.activity.signature);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseBody, Throwable error) {
        this.activity.closeProgressDialog();
        ToastUtils.showToast(activity.context, "更新失败");
        this.activity.signatureText.setText(this.activity.signature);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable error, JSONObject errorResponse) {
        // Delegates to the string variant so both failure shapes get the same toast and reset.
        onFailure(statusCode, headers, String.valueOf(errorResponse), error);
    }
}
