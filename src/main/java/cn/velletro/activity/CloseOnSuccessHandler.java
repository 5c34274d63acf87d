/*
 * Finishes the GIF detail screen as soon as a JSON request reports success. The response text and
 * the parsed object are both ignored.
 */
package cn.velletro.activity;

import cn.velletro.util.JsonResponseHandler;

import com.alibaba.fastjson.JSONObject;

class CloseOnSuccessHandler extends JsonResponseHandler {
    private final GifDetailsActivity activity;

    CloseOnSuccessHandler(GifDetailsActivity gifDetailsActivity) {
        activity = gifDetailsActivity;
    }

    @Override
    public void onSuccess(String response, JSONObject errorResponse) {
        activity.finish();
    }
}
