/*
 * Handles the server reply to an add-follow request from FollowClickListener3, as the reverse of
 * CancelFollowResponseHandler. It closes the shared loading dialog first. On code 0 it shows the
 * followed label, deselects the button, sets the user's follow flag to 1, posts PairHolder(1, 6)
 * on the default EventBus and refreshes the list. Other codes show the server's message as a
 * toast.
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

class FollowResponseHandler2 extends JsonHttpResponseHandler {
    final FollowClickListener3 parent;

    FollowResponseHandler2(FollowClickListener3 parent) {
        super();
        this.parent = parent;
    }

    public void onSuccess(int statusCode, Header[] headers,
                          JSONObject response) {
        parent.adapter.loadingDialog.dismiss();
        Log.e("follow", response.toString());
        ErrorResponse errorResponse = JSON.parseObject(response.toString(), ErrorResponse.class);
        if (errorResponse.getCode() == 0) {
            parent.holder.followButton.setText("已关注");
            // The selected state is the inverse of followed. StarPeopleAdapter selects the button
            // only for unfollowed users, so this must match its getView.
            parent.holder.followButton.setSelected(false);
            parent.adapter.users.get(parent.position).setUserfollowFlag(1);
            EventBus.getDefault().post(new PairHolder(1, 6));
            parent.adapter.notifyDataSetChanged();
        } else {
            ToastUtils.showToast(parent.adapter.context, errorResponse.getMsg());
        }
    }

    public void onFailure(int statusCode, Header[] headers, String s, Throwable throwable) {
        super.onFailure(statusCode, headers, s, throwable);
        parent.adapter.loadingDialog.dismiss();

    }

    /**
     * Dismisses the dialog on the JSON-body failure path too.
     */
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);
        parent.adapter.loadingDialog.dismiss();
    }
}
