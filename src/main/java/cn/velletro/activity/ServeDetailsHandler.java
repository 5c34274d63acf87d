/*
 * Loads service details for SaveOrderActivity through the project's JsonResponseHandler, whose
 * onSuccess supplies a message and a fastjson JSONObject. The "serveInfo" entry becomes
 * ServeInfoVO, and its serTime text is parsed as a JSON array of ServeTime days. Only a non-empty
 * array refreshes the time slots and the day adapter, but fillServeInfo runs whenever serveInfo
 * parsed, even without times.
 */
package cn.velletro.activity;

import android.text.TextUtils;
import android.util.Log;

import cn.velletro.bean.ServeInfoVO;
import cn.velletro.bean.ServeTime;
import cn.velletro.util.JsonResponseHandler;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import cz.msebera.android.httpclient.Header;

class ServeDetailsHandler extends JsonResponseHandler {
    final SaveOrderActivity activity;

    ServeDetailsHandler(SaveOrderActivity activity){
        this.activity = activity;
    }

    @Override
    public void onSuccess(String message, JSONObject response) {
        Log.e("serveDetails", response.toString());
        // With fastjson, a missing "serveInfo" key yields null, and null skips all the updates
        // below.
        activity.serveInfo = JSON.parseObject(response.getString("serveInfo"), ServeInfoVO.class);

        if (activity.serveInfo != null) {
            String serveTime = activity.serveInfo.getSerTime();
            if (!TextUtils.isEmpty(serveTime)) {
                activity.serveTimes = JSON.parseArray(serveTime, ServeTime.class);
                if (activity.serveTimes != null && activity.serveTimes.size() > 0) {
                    // The slots are refreshed before the adapter receives the new days.
                    activity.updateTimeSlots();
                    activity.serveTimeAdapter.changeData(activity.serveTimes);
                }
            }

            activity.fillServeInfo();
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers,
                          Throwable throwable, String errorString, JSONObject errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorString, errorResponse);
    }
}
