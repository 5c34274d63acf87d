/*
 * Ends the publish flow once the server call succeeds: logs the tag, closes the upload progress
 * dialog opened by PublishClickListener2 and finishes the screen.
 */
package cn.velletro.activity;

import com.alibaba.fastjson.JSONObject;

import cn.velletro.util.JsonResponseHandler;
import cn.velletro.util.Logger;

/**
 * 发布动态的回调
 */
class PublishCallback extends JsonResponseHandler {

    private final PublishimageActivity activity;

    PublishCallback(PublishimageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String tag, JSONObject response) {
        Logger.e(tag);
        activity.uploadProgress.dismiss();
        activity.finish();
    }

}
