/*
 * Handles the reply to a zan request on the activity detail screen. On code 0, action 0 sets isZan
 * to 1 and raises the count, while action 1 sets it to 0 and lowers it. A non-zero code or a
 * network failure instead sets the icon to zan_2x for action 0 or zan_n for action 1. Every
 * outcome makes the icon clickable again.
 */
package cn.velletro.activity;

import android.util.Log;

import cn.velletro.R;
import cn.velletro.bean.response.ErrorResponse;

import com.alibaba.fastjson.JSON;

import cz.msebera.android.httpclient.Header;

import com.loopj.android.http.JsonHttpResponseHandler;

import org.json.JSONObject;

class ZanResponseHandler extends JsonHttpResponseHandler {
    final ActiveDetailsActivity activity;
    /**
     * Only 0 and 1 have effects. Any other value changes nothing but the icon's clickability.
     */
    final int action;

    ZanResponseHandler(ActiveDetailsActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        Log.e("activity/collect", response.toString());
        ErrorResponse errorResponse = JSON.parseObject(response.toString(), ErrorResponse.class);
        if (errorResponse.getCode() == 0) {
            if (action == 0) {
                activity.activityInfo.setIsZan(1);
                // The field is pre-incremented before display, so a zanCount of 4 becomes 5 and
                // "5" is shown.
                activity.collectCountText.setText((++activity.zanCount) + "");
            }
            if (action == 1) {
                activity.activityInfo.setIsZan(0);
                activity.collectCountText.setText((--activity.zanCount) + "");
            }
        } else {
            if (action == 0) {
                // On a non-zero code, the flag and count stay unchanged and only the icon image is
                // set.
                activity.zanImage.setImageResource(R.mipmap.zan_2x);
            }
            if (action == 1) {
                activity.zanImage.setImageResource(R.mipmap.zan_n);
            }
        }
        // Re-enabled on every path, so the icon does not stay unclickable after a reply.
        activity.zanImage.setClickable(true);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
        if (action == 0) {
            activity.zanImage.setImageResource(R.mipmap.zan_2x);
        }
        if (action == 1) {
            activity.zanImage.setImageResource(R.mipmap.zan_n);
        }
        activity.zanImage.setClickable(true);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        // The JSON error body is dropped and null is passed, so both failure forms reach the same
        // icon reset.
        onFailure(statusCode, headers, (String) null, throwable);
    }
}
