/*
 * Handles the server reply to cancelling an article like, after the listener has already drawn the
 * unliked icon and a count one lower. Code 0 commits the cancel to the entity. A non-zero code
 * reverts the row right here instead of through onFailure, while transport failures revert through
 * onFailure.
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

class CancelLikeResponseHandler extends JsonHttpResponseHandler{
    final FeedLikeClickListener parent;

    CancelLikeResponseHandler(FeedLikeClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        Log.e("serveCollect",response.toString());
        ErrorResponse serverResponse = JSON.parseObject(response.toString(), ErrorResponse.class);
        // For example, a stored count of 8 that was shown as 7 becomes a stored 7 with flag 0.
        if(serverResponse.getCode() == 0){
            Log.e("UserMessage","取消点赞成功");
            parent.feed.setIsLike(0);
            parent.feed.setCountLike(parent.feed.getCountLike() - 1);
        }else{
            // The entity was not changed, so showing its count puts back the number from before
            // the tap, for example 8.
            ToastUtils.showToast(parent.adapter.activity, "取消点赞失败");
            parent.holder.likeImage.setImageResource(R.mipmap.zan_n);
            parent.holder.likeCountText.setText("" + parent.feed.getCountLike());
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
        // The listener sends a cancel only while the flag is 1, so the second branch is the one
        // that normally runs here.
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
