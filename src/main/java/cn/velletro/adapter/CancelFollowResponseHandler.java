/*
 * Handles the server reply to a cancel-follow request started by FollowClickListener3, and reaches
 * the adapter, row holder and position through that listener. On success it closes the shared
 * loading dialog. It then either returns the row to the unfollowed state and posts an EventBus
 * event, or shows the server's message as a toast.
 */
package cn.velletro.adapter;

import android.util.Log;

import cn.velletro.bean.response.ErrorResponse;
import cn.velletro.event.PairHolder;
import cn.velletro.util.ToastUtils;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import de.greenrobot.event.EventBus;

import org.json.JSONObject;

class CancelFollowResponseHandler extends JsonHttpResponseHandler {
    final FollowClickListener3 parent;

    CancelFollowResponseHandler(FollowClickListener3 parent) {
        super();
        this.parent = parent;
    }

    public void onSuccess(int statusCode, Header[] headers,
                          JSONObject response) {
        parent.adapter.loadingDialog.dismiss();
        Log.e("cancel_follow", response.toString());
        ErrorResponse errorResponse = JSON.parseObject(response.toString(), ErrorResponse.class);
        // Code 0 means success. The button, the user's follow flag and a full list refresh are all
        // updated together, so that a recycled row redraws the same state on its next bind.
        if (errorResponse.getCode() == 0) {
            parent.holder.followButton.setText("+关注");
            parent.holder.followButton.setSelected(true);
            parent.adapter.users.get(parent.position).setUserfollowFlag(0);
            // The follow handler posts 1 as the first value where this one posts -1.
            EventBus.getDefault().post(new PairHolder(-1, 6));
            parent.adapter.notifyDataSetChanged();
        } else {
            ToastUtils.showToast(parent.adapter.context, errorResponse.getMsg());
        }
    }

    public void onFailure(int statusCode, Header[] headers, String s, Throwable throwable) {
        super.onFailure(statusCode, headers, s, throwable);
        parent.adapter.loadingDialog.dismiss();
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        // JSON-body failures are routed through the String overload, so the loading dialog is
        // dismissed on both failure paths.
        onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
    }
}
