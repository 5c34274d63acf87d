/*
 * Toggles following of the user in a StarPeopleAdapter row. The button's current label picks the
 * request: the follow label sends an add-follow call handled by FollowResponseHandler2, and
 * anything else sends a cancel-follow call handled by CancelFollowResponseHandler. Either way it
 * sets the auth header and opens a loading dialog stored on the adapter. The handler later
 * dismisses that dialog through this listener.
 */
package cn.velletro.adapter;

import android.view.View;

import cn.velletro.util.HttpUtils;
import cn.velletro.view.MessageProgressDialog;

import com.loopj.android.http.RequestParams;

class FollowClickListener3 implements View.OnClickListener {
    final StarPeopleAdapter adapter;
    final StarPeopleAdapter.PeopleViewHolder holder;
    final int position;

    FollowClickListener3(StarPeopleAdapter adapter, StarPeopleAdapter.PeopleViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }


    public void onClick(View v) {
        // Matches the exact unfollowed label that StarPeopleAdapter and the cancel handler write
        // to the button.
        if (holder.followButton.getText().toString().equalsIgnoreCase("+关注")) {
            HttpUtils.setAuthHeader();
            RequestParams params = new RequestParams();
            params.put("followId", adapter.users.get(position).getId());
            adapter.loadingDialog = new MessageProgressDialog(adapter.context);
            adapter.loadingDialog.showWithMessage("请稍候...");

            HttpUtils.post("http://api.app.example/V1/friend/addfollow", params, new FollowResponseHandler2(this));
        } else {
            HttpUtils.setAuthHeader();
            RequestParams params = new RequestParams();
            params.put("followId", adapter.users.get(position).getId());

            adapter.loadingDialog = new MessageProgressDialog(adapter.context);
            adapter.loadingDialog.showWithMessage("请稍候...");
            HttpUtils.post("http://api.app.example/V1/friend/cancelfollow", params, new CancelFollowResponseHandler(this));
        }
    }
}
