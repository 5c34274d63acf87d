/*
 * Runs the publish-show flow on the handler's looper. Upload callbacks post here with what 0 for a
 * finished image and what 1 for a failure. After a finished image leaves no pending uploads, the
 * whole entity is posted to the article endpoint.
 */
package cn.velletro.activity;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import cn.velletro.R;
import cn.velletro.util.HttpUtils;
import cn.velletro.util.Logger;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.RequestParams;

class PublishShowHandler extends Handler {
    final PublishShowActivity activity;

    PublishShowHandler(PublishShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 0:
                String uploadedUrl = (String) msg.obj;
                activity.onImageUploaded(uploadedUrl);
                // The post goes out only when pendingUploads is below 1 after onImageUploaded.
                // Earlier completions just record their url.
                if (activity.pendingUploads < 1) {
                    activity.publishEntity.setUrllist(activity.pictures);
                    /*发布*/
                    RequestParams param = new RequestParams();
                    // The entity, with its picture list, is sent as one JSON string in the "data"
                    // form field.
                    param.put("data", JSON.toJSONString(activity.publishEntity));
                    Logger.e(JSON.toJSONString(activity.publishEntity));
                    HttpUtils.post("http://api.app.example/V1/article", param, new PublishShowResponseHandler(this));
                }
                break;
            // Any single failed upload closes the dialog and shows the retry toast. Progress
            // messages with what 2 match no case and are dropped.
            case 1:
                activity.closeProgressDialog();
                Toast.makeText(activity, activity.getResources().getString(R.string.upload_fail_again), Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
