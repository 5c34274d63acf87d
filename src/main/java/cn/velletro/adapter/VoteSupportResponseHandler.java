/*
 * Handles the reply to a support vote by parsing the body as an ErrorResponse. On code 0 the entry
 * at the saved position gets isVoting set to 1 and one more support, then the list is redrawn,
 * with no toast. Any other code shows the server's message as a toast.
 */
package cn.velletro.adapter;

import android.util.Log;

import cn.velletro.bean.response.ErrorResponse;
import cn.velletro.util.ToastUtils;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

class VoteSupportResponseHandler extends JsonHttpResponseHandler {
    final VoteSupportClickListener listener;

    VoteSupportResponseHandler(VoteSupportClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        Log.e("voting/support", response.toString());
        ErrorResponse error = JSON.parseObject(response.toString(),ErrorResponse.class);
        if (error.getCode() == 0) {
            listener.adapter.users.get(listener.position).setIsVoting(1);
            listener.adapter.users.get(listener.position).setCountSupport(listener.adapter.users.get(listener.position).getCountSupport() + 1);
            listener.adapter.notifyDataSetChanged();
        } else {
            ToastUtils.showToast(listener.adapter.context, error.getMsg());
        }
    }
}
