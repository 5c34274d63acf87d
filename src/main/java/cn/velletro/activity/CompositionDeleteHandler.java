/*
 * Response handler for the delete request that closes the composition detail screen as soon as the
 * server reports success.
 */
package cn.velletro.activity;

import com.alibaba.fastjson.JSONObject;

import cn.velletro.util.JsonResponseHandler;

class CompositionDeleteHandler extends JsonResponseHandler {
    final CompositionDetailsActivity activity;
    CompositionDeleteHandler(CompositionDetailsActivity activity){this.activity = activity;}
    @Override
    public void onSuccess(String code, JSONObject responseObject) {
        activity.finish();
    }
}
