/*
 * Handles the reply to the single video like request, following the same rules as the Gif handler.
 * Code 0 updates the entity by message length, code 1 redraws the like icon and count from the
 * entity, and transport failures reach only the base class.
 */
package cn.velletro.adapter;

import cn.velletro.R;
import cn.velletro.bean.response.ErrorResponse;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

class VideoLikeResponseHandler extends JsonHttpResponseHandler{
    final FeedLikeClickListener parent;

    VideoLikeResponseHandler(FeedLikeClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        ErrorResponse serverResponse = JSON.parseObject(response.toString(), ErrorResponse.class);
        if(serverResponse.getCode() == 0){
            // Length 4 gives flag 1 and one more like; length 6 gives flag 0 and one fewer. For
            // example, count 3 with a six-character message becomes 2.
            if(serverResponse.getMsg().length() == 4){
                parent.feed.setIsLike(1);
                parent.feed.setCountLike(parent.feed.getCountLike() + 1);
            }else if(serverResponse.getMsg().length() == 6){
                parent.feed.setIsLike(0);
                parent.feed.setCountLike(parent.feed.getCountLike() - 1);
            }
        }else if(serverResponse.getCode() == 1){
            // The redraw shows the stored count moved by one in the direction of the stored flag,
            // so flag 1 with count 5 shows 6.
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
