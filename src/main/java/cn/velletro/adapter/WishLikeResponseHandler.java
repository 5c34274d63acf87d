/*
 * Completes a wish like toggle. With code 0, one of two message strings decides the outcome: the
 * first marks the wish liked and adds one to its count, the second marks it unliked and subtracts
 * one, and the list is then redrawn from the models. On failure the list is redrawn, the icon
 * follows the unchanged isLike value, and a failure toast shows. Every success reply and every
 * failure ends by making the like area clickable again.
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

class WishLikeResponseHandler extends JsonHttpResponseHandler {
    final WishLikeClickListener listener;

    WishLikeResponseHandler(WishLikeClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        Log.e("LikeGift", response.toString());

        ErrorResponse error = JSON.parseObject(response.toString(),ErrorResponse.class);
        // With code 0 but neither message, only the redraw runs, which rebinds the icon from the
        // unchanged isLike.
        if (error.getCode() == 0) {
            String msg = error.getMsg();
            if (TextUtils.equals(msg, "点赞成功")) {
                //点赞成功
                listener.holder.likeIcon.setImageResource(R.mipmap.zan_n);
                // State and count are kept on the tapped wish so rebinding its row shows them.
                // The count is +1 on like and -1 on unlike.
                listener.wish.setIsLike(1);
                listener.wish.setCountLike(listener.wish.getCountLike()+1);
                listener.holder.likeCount.setText(""+ listener.wish.getCountLike());
            }
            if (TextUtils.equals(msg, "取消点赞成功")) {
                //取消点赞成功
                listener.holder.likeIcon.setImageResource(R.mipmap.zan_2x);
                listener.wish.setIsLike(0);
                listener.wish.setCountLike(listener.wish.getCountLike()-1);
                listener.holder.likeCount.setText(""+ listener.wish.getCountLike());
            }
            // Redrawing rebinds every visible row from its wish; for example, a liked wish at 3
            // now shows 4 from the model as well as the holder.
            listener.adapter.notifyDataSetChanged();
        }
        listener.holder.likeLayout.setClickable(true);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
        if (listener.wish.getIsLike() == 0){
            listener.holder.likeIcon.setImageResource(R.mipmap.zan_2x);
        }
        if (listener.wish.getIsLike() == 1){
            listener.holder.likeIcon.setImageResource(R.mipmap.zan_n);
        }
        listener.adapter.notifyDataSetChanged();
        ToastUtils.showToast(listener.adapter.context,"请求失败");
        listener.holder.likeLayout.setClickable(true);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        // The JSON failure form turns the body into text with String.valueOf, which gives the text
        // null for a missing body, and then reuses the string handler.
        onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
    }
}
