/*
 * Handles the server's reply to the VIP approval request made from AddVIPActivity. Every outcome
 * first closes the progress dialog, makes vipBtn clickable again and empties the activity's
 * uploadedImages list. After that, a parsed code of 0 stores is_vip as 0 in preferences and shows
 * the audit dialog, and any other code toasts the server's message.
 */
package cn.velletro.activity;

import android.util.Log;

import cn.velletro.bean.response.ErrorResponse;
import cn.velletro.util.PreferenceUtils;
import cn.velletro.util.ToastUtils;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

class AddVipApproveHandler extends JsonHttpResponseHandler {
    final AddVIPActivity activity;

    AddVipApproveHandler(AddVIPActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        Log.e("userApprove", response.toString());
        activity.closeProgressDialog();
        activity.vipBtn.setClickable(true);
        // Cleared on success as well, so a later submission starts from an empty image list.
        activity.uploadedImages.clear();
        ErrorResponse errorResponse = JSON.parseObject(
                response.toString(), ErrorResponse.class);
        if (errorResponse.getCode() == 0) {
            PreferenceUtils.setIntSharedPerference(activity.context,
                    "is_vip", 0);
            activity.showAuditDialog();
        } else {
            ToastUtils.showToast(activity.context, errorResponse.getMsg());
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String response, Throwable e) {
        super.onFailure(statusCode, headers, response, e);
        activity.closeProgressDialog();
        activity.vipBtn.setClickable(true);
        activity.uploadedImages.clear();
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable e, JSONObject errorResponse) {
        // Sends the JSON-error overload into the String overload so both failure kinds do the same
        // cleanup; a null body is passed on as the text "null".
        onFailure(statusCode, headers, String.valueOf(errorResponse), e);
    }
}
