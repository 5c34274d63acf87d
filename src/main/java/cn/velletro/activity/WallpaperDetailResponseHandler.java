/*
 * Loads wallpaper details for WallpaperDetailActivity. A code 0 reply goes to showDetail, while a
 * non-zero code or a network failure shows a toast and finishes the activity.
 */
package cn.velletro.activity;

import android.util.Log;

import cn.velletro.bean.response.WallpaperDetailResponse;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;

import cn.velletro.util.ToastUtils;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

class WallpaperDetailResponseHandler extends JsonHttpResponseHandler {

    final WallpaperDetailActivity activity;

    WallpaperDetailResponseHandler(final WallpaperDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject json) {
        Log.e("WallpaperDetail", json.toString());
        WallpaperDetailResponse response = JSON.parseObject(json.toString(), WallpaperDetailResponse.class);
        if (response.getCode() == 0) {
            activity.showDetail(response);
        } else {
            // A rejected request shows the server's own message; network failures use a fixed text
            // instead.
            ToastUtils.showToast(activity.context, response.getMsg());
            activity.finish();
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
        ToastUtils.showToast(activity.context, "获取详情失败");
        activity.finish();
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        // JSON error bodies are turned into text and handled by the string overload, so they also
        // close the screen.
        onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
    }
}
