/*
 * Handles the reply to a vote share request by parsing the body as an ErrorResponse. Code 0 shows
 * a success toast, adds one to the share count of the entry at the saved position and redraws the
 * list. Any other code shows the server's message.
 */
package cn.velletro.adapter;

import android.util.Log;

import cn.velletro.bean.response.ErrorResponse;
import cn.velletro.util.ToastUtils;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

class VoteShareResponseHandler extends JsonHttpResponseHandler {
    final VoteShareClickListener listener;

    VoteShareResponseHandler(VoteShareClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        Log.e("voting/share", response.toString());
        ErrorResponse error = JSON.parseObject(response.toString(),ErrorResponse.class);
        if (error.getCode() == 0){
            ToastUtils.showToast(listener.adapter.context,"拉票成功");
            // The count is read from and written back to the same users entry, so a count of 4
            // becomes 5.
            listener.adapter.users.get(listener.position).setCountShare(listener.adapter.users.get(listener.position).getCountShare()+1);
            listener.adapter.notifyDataSetChanged();
        }else {
            ToastUtils.showToast(listener.adapter.context,error.getMsg());
        }
    }
}
