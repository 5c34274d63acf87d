/*
 * Handles the server's reply to a collect toggle sent by CollectClickListener2, reading and
 * updating that listener's article and row views. On success it matches the reply message against
 * two fixed texts to tell a collect from an uncollect, then updates the flag, the count and the
 * count label. On failure it shows a toast and restores the heart image, using the flag that the
 * click left untouched.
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

import org.json.JSONObject;

class CollectCallback extends JsonHttpResponseHandler {

    final CollectClickListener2 listener ;

    CollectCallback(CollectClickListener2 listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        Log.e("serveCollect", response.toString());
        // The reply is parsed into ErrorResponse only to read its message. Any other message
        // leaves the flag and count unchanged.
        ErrorResponse errorResponse = JSON.parseObject(response.toString(), ErrorResponse.class);
        if (TextUtils.equals("收藏成功", errorResponse.getMsg())) {
            listener.article.setIzan(1);
            listener.article.setZanCount(listener.article.getZanCount() + 1);
            listener.holder.zanSum.setText(listener.article.getZanCount() + "");
        } else if (TextUtils.equals("取消收藏成功", errorResponse.getMsg())) {
            listener.article.setIzan(0);
            listener.article.setZanCount(listener.article.getZanCount() - 1);
            listener.holder.zanSum.setText(listener.article.getZanCount() + "");
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
        // The flag still holds the pre-click state here. For example, 0 means a collect attempt
        // failed, so the image returns to zan_2x, undoing the zan_n the click showed.
        if (listener.article.getIzan() == 0) {
            ToastUtils.showToast(listener.adapter.activity, "收藏失败");
            listener.holder.zanImage.setImageResource(R.mipmap.zan_2x);
        } else if (listener.article.getIzan() == 1) {
            ToastUtils.showToast(listener.adapter.activity, "取消收藏失败");
            listener.holder.zanImage.setImageResource(R.mipmap.zan_n);
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        // Routes the JSON-body failure into the string overload; a null body becomes the text
        // "null" through String.valueOf.
        onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
    }
}
