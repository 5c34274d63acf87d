/*
 * Handles the server reply to a like or collect toggle started by LikeClickListener, updating that
 * listener's article and row in place. Success is recognised by the reply's message text, not by a
 * code: one message marks the article liked and adds one to its count, the other marks it unliked
 * and subtracts one. On failure, the icon matching the article's unchanged isLike value is
 * restored and a toast is shown.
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

class CollectResponseHandler extends JsonHttpResponseHandler {
    final LikeClickListener owner;

    CollectResponseHandler(LikeClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        Log.e("serveCollect", response.toString());
        ErrorResponse collectResponse = JSON.parseObject(response.toString(), ErrorResponse.class);
        // "收藏成功" means the collect succeeded; for example, a count of 4 becomes 5 and the text
        // shows "5". A message other than these two leaves the article untouched.
        if (TextUtils.equals("收藏成功", collectResponse.getMsg())) {
            owner.article.setIsLike(1);
            owner.article.setCountLike(owner.article.getCountLike() + 1);
            owner.holder.tvLikeCount.setText(owner.article.getCountLike() + "");

        } else if (TextUtils.equals("取消收藏成功", collectResponse.getMsg())) {
            owner.article.setIsLike(0);
            owner.article.setCountLike(owner.article.getCountLike() - 1);
            owner.holder.tvLikeCount.setText(owner.article.getCountLike() + "");
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        // Forwards the JSON failure variant to the string variant so that both kinds of failure
        // share one path.
        onFailure(statusCode, headers, (String) null, throwable);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
        // The click only changed the icon, so isLike still holds the state from before the click.
        // A value of 0 therefore means a like attempt failed, and the empty icon is put back.
        if (owner.article.getIsLike() == 0) {
            ToastUtils.showToast(owner.adapter.context, "收藏失败");
            owner.holder.ivLikeIcon.setImageResource(R.mipmap.zan_2x);
        } else if (owner.article.getIsLike() == 1) {
            ToastUtils.showToast(owner.adapter.context, "取消收藏失败");
            owner.holder.ivLikeIcon.setImageResource(R.mipmap.zan_n);
        }
    }
}
