/*
 * Handles the JSON reply to a wallpaper download request for WallpaperDetailActivity. Both success
 * and failure close the progress dialog. A reply parsed to code 0 shows a toast naming saveDir.
 * The JSONObject failure overload is routed into the string overload, so both failure paths share
 * the same cleanup.
 */
package cn.velletro.activity;

import android.util.Log;

import cn.velletro.bean.response.ErrorResponse;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;

import cn.velletro.util.ToastUtils;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

class DownloadResponseHandler extends JsonHttpResponseHandler {

    final WallpaperDetailActivity activity;

    DownloadResponseHandler(final WallpaperDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject json) {
        Log.e("download", json.toString());
        activity.closeProgressDialog();
        ErrorResponse response = JSON.parseObject(json.toString(), ErrorResponse.class);
        // A non-zero code closes the dialog without any message.
        if (response.getCode() == 0) {
            ToastUtils.showToast(activity.context, "下载成功，壁纸已保存到" + activity.saveDir);
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
        activity.closeProgressDialog();
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
    }
}
