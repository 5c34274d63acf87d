/*
 * Handles the reply to a like or unlike request on WallpaperDetailActivity's wallpaper. Success
 * and failure both first reset the like icon from the stored isZan flag and finally re-enable the
 * like button. A code 0 success whose message is one of two known texts flips isZan and moves the
 * like count up or down by one. The JSONObject and JSONArray failure overloads pass a null string
 * into the string overload, so every failure gets the same reset, toast and button release.
 */
package cn.velletro.activity;

import android.text.TextUtils;
import android.util.Log;

import cn.velletro.R;
import cn.velletro.bean.response.ErrorResponse;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;

import cn.velletro.util.ToastUtils;

import cz.msebera.android.httpclient.Header;

import org.json.JSONArray;
import org.json.JSONObject;

class LikeResponseHandler2 extends JsonHttpResponseHandler {

    final WallpaperDetailActivity activity;

    LikeResponseHandler2(final WallpaperDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject json) {
        Log.e("LikeGift", json.toString());
        ErrorResponse response = JSON.parseObject(json.toString(), ErrorResponse.class);
        // The icon matching the stored state is restored first; a recognised reply below then sets
        // it again.
        if (activity.wallpaper.getIsZan() == 0) {
            activity.likeIcon.setImageResource(R.mipmap.ic_like_normal);
        }
        if (activity.wallpaper.getIsZan() == 1) {
            activity.likeIcon.setImageResource(R.mipmap.ic_like_selected);
        }
        if (response.getCode() == 0) {
            String msg = response.getMsg();
            // The server message decides the direction: one text means liked, the other unliked;
            // any other message leaves the restored state.
            if (TextUtils.equals(msg, "点赞成功")) {
                activity.likeIcon.setImageResource(R.mipmap.ic_like_selected);
                activity.wallpaper.setIsZan(1);
                // The count is adjusted locally without reloading, e.g. 12 becomes 13 on a like
                // and the label shows 13.
                activity.wallpaper.setCountZan(activity.wallpaper.getCountZan() + 1);
                activity.likeCount.setText("" + activity.wallpaper.getCountZan());
            }
            if (TextUtils.equals(msg, "取消点赞成功")) {
                activity.likeIcon.setImageResource(R.mipmap.ic_like_normal);
                activity.wallpaper.setIsZan(0);
                activity.wallpaper.setCountZan(activity.wallpaper.getCountZan() - 1);
                activity.likeCount.setText("" + activity.wallpaper.getCountZan());
            }
        }
        // The button is released on every success reply, recognised or not, so a later tap can
        // send a new request.
        activity.likeBtn.setClickable(true);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
        // An isZan value other than 0 or 1 leaves the icon as it was.
        if (activity.wallpaper.getIsZan() == 0) {
            activity.likeIcon.setImageResource(R.mipmap.ic_like_normal);
        }
        if (activity.wallpaper.getIsZan() == 1) {
            activity.likeIcon.setImageResource(R.mipmap.ic_like_selected);
        }
        ToastUtils.showToast(activity.context, "请求失败");
        activity.likeBtn.setClickable(true);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        // The JSON body is discarded; a null string is passed on.
        onFailure(statusCode, headers, (String) null, throwable);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONArray errorResponse) {
        onFailure(statusCode, headers, (String) null, throwable);
    }
}
