/*
 * Handles the reply to the single Gif like request, where the server chooses the direction. Code 0
 * commits a like or an unlike to the entity, according to the length of the reply message. Code 1
 * redraws the row from the entity. Transport failures reach only the base handler and change
 * nothing.
 */
package cn.velletro.adapter;

import cn.velletro.R;
import cn.velletro.bean.response.ErrorResponse;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

class GifLikeResponseHandler extends JsonHttpResponseHandler{
    final FeedLikeClickListener parent;
    GifLikeResponseHandler(FeedLikeClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        ErrorResponse serverResponse = JSON.parseObject(response.toString(), ErrorResponse.class);
        if(serverResponse.getCode() == 0){
            // A four-character message sets flag 1 and adds one; a six-character message sets flag
            // 0 and subtracts one; any other length leaves the entity alone. For example, count 7
            // with a four-character message becomes 8.
            if(serverResponse.getMsg().length() == 4){ // 当前用户处于点赞状态
                parent.feed.setIsLike(1);
                parent.feed.setCountLike(parent.feed.getCountLike() + 1);
            }else if(serverResponse.getMsg().length() == 6){ // 当前用户处于取消点赞状态
                parent.feed.setIsLike(0);
                parent.feed.setCountLike(parent.feed.getCountLike() - 1);
            }
        }else if(serverResponse.getCode() == 1){
            if (parent.feed.getIsLike() == 1) {
                parent.holder.likeImage.setImageResource(R.mipmap.zan_n);
                parent.holder.likeCountText.setText("" + (parent.feed.getCountLike() + 1));
            } else {
                parent.holder.likeImage.setImageResource(R.mipmap.zan_2x);
                parent.holder.likeCountText.setText("" + (parent.feed.getCountLike() - 1));
            }
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
    }
}
