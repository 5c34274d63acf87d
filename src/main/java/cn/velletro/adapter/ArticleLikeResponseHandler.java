/*
 * Handles the server reply to liking an article. The click listener has already drawn the liked
 * icon and a count one higher, but it has not changed the entity. A zero code commits that state
 * to the entity; any other code, or a transport failure, redraws the row from the unchanged
 * entity.
 */
package cn.velletro.adapter;

import android.util.Log;

import cn.velletro.R;
import cn.velletro.bean.response.ErrorResponse;
import cn.velletro.util.ToastUtils;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

class ArticleLikeResponseHandler extends JsonHttpResponseHandler{
    final FeedLikeClickListener parent;

    ArticleLikeResponseHandler(FeedLikeClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        Log.e("serveCollect",response.toString());
        ErrorResponse serverResponse = JSON.parseObject(response.toString(), ErrorResponse.class);
        // Only code 0 counts as success. For example, a stored count of 7 that was shown as 8
        // becomes a stored 8 with flag 1.
        if(serverResponse.getCode() == 0){
            Log.e("UserMessage","点赞成功");
            parent.feed.setIsLike(1);
            parent.feed.setCountLike(parent.feed.getCountLike() + 1);
        }else{
            onFailure(statusCode, headers, serverResponse.getMsg(), null);
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
        // The entity still holds the flag from before the tap, so flag 0 means a like was
        // attempted. Restoring the unliked icon and the stored count undoes the early display, for
        // example from 8 back to 7.
        if (parent.feed.getIsLike() == 0) {
            ToastUtils.showToast(parent.adapter.activity,"点赞失败");
            parent.holder.likeImage.setImageResource(R.mipmap.zan_2x);
            parent.holder.likeCountText.setText("" + parent.feed.getCountLike());
        } else if (parent.feed.getIsLike() == 1) {
            ToastUtils.showToast(parent.adapter.activity, "取消点赞失败");
            parent.holder.likeImage.setImageResource(R.mipmap.zan_n);
            parent.holder.likeCountText.setText("" + parent.feed.getCountLike());
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        onFailure(statusCode, headers, (String) null, throwable);
    }
}
