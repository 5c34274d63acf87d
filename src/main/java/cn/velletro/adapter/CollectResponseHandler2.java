/*
 * Handles the JSON reply to a collect toggle request that ServeLikeListener starts, and reflects
 * the result in that listener's serve object and row views. On success it parses the body as
 * ErrorResponse and compares the message with the two fixed server texts for collecting and for
 * cancelling. It then sets the isZan flag and moves the like count up or down by one. On any
 * failure it shows a toast, and the current isZan value chooses the toast and the icon to restore.
 * The two JSON failure overloads pass a null response string to the String overload, so every
 * failure ends in the same place.
 */
package cn.velletro.adapter;

import android.text.TextUtils;
import android.util.Log;

import cn.velletro.R;
import cn.velletro.bean.response.ErrorResponse;
import cn.velletro.util.ToastUtils;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONArray;
import org.json.JSONObject;

class CollectResponseHandler2 extends JsonHttpResponseHandler {

    /**
     * Gives access to the listener's serve object, its row holder and its adapter context, all of
     * which the callbacks read and change.
     */
    final ServeLikeListener owner;

    CollectResponseHandler2(ServeLikeListener serveLikeListener) {
        this.owner = serveLikeListener;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {

        Log.e("serveCollect", response.toString());
        ErrorResponse errorResponse = JSON.parseObject(response.toString(), ErrorResponse.class);
        // A message that matches neither fixed text leaves the flag, the count and the label
        // unchanged.
        if (TextUtils.equals("收藏成功", errorResponse.getMsg())) {
            owner.serve.setIsZan(1);
            long zanNum = owner.serve.getCountZan();
            // For example, a count of 5 becomes 6 here, and the label shows "6".
            zanNum++;
            owner.serve.setCountZan(zanNum);
            // The count is made into a String so setText takes it as text.
            owner.holder.tvLikeCount.setText("" + owner.serve.getCountZan());
        } else if (TextUtils.equals("取消收藏成功", errorResponse.getMsg())) {
            owner.serve.setIsZan(0);
            long zanNum = owner.serve.getCountZan();
            zanNum--;
            owner.serve.setCountZan(zanNum);
            owner.holder.tvLikeCount.setText("" + owner.serve.getCountZan());
        }

    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
        // Restore the icon that matches the state before the request
        if (owner.serve.getIsZan() == 0) {
            ToastUtils.showToast(owner.adapter.context, "收藏失败");
            owner.holder.ivLikeIcon.setImageResource(R.mipmap.zan_2x);
        } else if (owner.serve.getIsZan() == 1) {
            ToastUtils.showToast(owner.adapter.context, "取消收藏失败");
            owner.holder.ivLikeIcon.setImageResource(R.mipmap.zan_n);
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorJson) {
        onFailure(statusCode, headers, (String) null, throwable);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONArray errorJson) {
        onFailure(statusCode, headers, (String) null, throwable);
    }
}
