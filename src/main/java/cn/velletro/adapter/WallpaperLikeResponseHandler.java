/*
 * Finishes a wallpaper like toggle. On a reply, the icon is first set back from the unchanged
 * model state. Then, if the code is 0, one of two message strings decides the outcome: the first
 * marks the wallpaper liked and adds one to its count, the second marks it unliked and subtracts
 * one. On any failure the icon returns to the model state and a failure toast appears. Every
 * success reply and every failure ends by making the like area clickable again.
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

class WallpaperLikeResponseHandler extends JsonHttpResponseHandler {
    final WallpaperLikeClickListener listener;

    WallpaperLikeResponseHandler(WallpaperLikeClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        Log.e("LikeGift", response.toString());

        ErrorResponse error = JSON.parseObject(response.toString(),ErrorResponse.class);
        // The icon matching the model's current state is restored first; a recognised reply below
        // then sets it again.
        if (listener.wallpaper.getIsZan() == 0){
            listener.holder.likeIcon.setImageResource(R.mipmap.zan_2x);
        }
        if (listener.wallpaper.getIsZan() == 1){
            listener.holder.likeIcon.setImageResource(R.mipmap.zan_n);
        }
        // A code of 0 with neither message, or a non-zero code, changes nothing further, so the
        // icon restored above stays.
        if (error.getCode() == 0) {
            String msg = error.getMsg();
            if (TextUtils.equals(msg, "点赞成功")) {
                //点赞成功
                listener.holder.likeIcon.setImageResource(R.mipmap.zan_n);
                // Changes go straight to the list entry at the saved position and to the holder's
                // views, without notifyDataSetChanged; for example, a count of 7 becomes 8 on
                // like.
                listener.adapter.wallpapers.get(listener.position).setIsZan(1);
                listener.adapter.wallpapers.get(listener.position).setCountZan(listener.adapter.wallpapers.get(listener.position).getCountZan()+1);
                listener.holder.likeCount.setText(""+ listener.adapter.wallpapers.get(listener.position).getCountZan());
            }
            if (TextUtils.equals(msg, "取消点赞成功")) {
                //取消点赞成功
                listener.holder.likeIcon.setImageResource(R.mipmap.zan_2x);
                listener.adapter.wallpapers.get(listener.position).setIsZan(0);
                // On unlike, a count of 8 goes down to 7 in both the model and the label.
                listener.adapter.wallpapers.get(listener.position).setCountZan(listener.adapter.wallpapers.get(listener.position).getCountZan()-1);
                listener.holder.likeCount.setText(""+ listener.adapter.wallpapers.get(listener.position).getCountZan());
            }
        }
        // Runs after every success reply, whatever the code, so the user can tap again.
        listener.holder.likeLayout.setClickable(true);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
        if (listener.wallpaper.getIsZan() == 0){
            listener.holder.likeIcon.setImageResource(R.mipmap.zan_2x);
        }
        if (listener.wallpaper.getIsZan() == 1){
            listener.holder.likeIcon.setImageResource(R.mipmap.zan_n);
        }
        ToastUtils.showToast(listener.adapter.context,"请求失败");
        listener.holder.likeLayout.setClickable(true);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        // Both JSON failure forms hand off to the string form, so the icon reset, toast and
        // re-enabling all live in one method.
        onFailure(statusCode, headers, (String) null, throwable);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONArray errorResponse) {
        onFailure(statusCode, headers, (String) null, throwable);
    }
}
