/*
 * Loads barrage entries for FuliActivity. A reply with code 0 replaces the activity's barrages
 * list and calls addBarrageDanmaku only when that list is non-null and non-empty; success and the
 * failure handlers each clear barrageLoading.
 */
package cn.velletro.activity;

import android.util.Log;

import cn.velletro.bean.response.DanmuResponse;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

class FuliDanmuCallback extends JsonHttpResponseHandler {
    private final FuliActivity activity;

    FuliDanmuCallback(FuliActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int i, Header[] headers, JSONObject jsonObject) {
        Log.e("Danmu", jsonObject.toString());
        final DanmuResponse response = JSON.parseObject(jsonObject.toString(), DanmuResponse.class);
        if (response.getCode() == 0) {
            // The list is replaced, not appended to, so earlier entries are dropped even when the
            // new list is null.
            activity.barrages = response.getBarrage();
            if (null != activity.barrages && activity.barrages.size() > 0) {
                activity.addBarrageDanmaku();
            }
        }
        // In the success handler barrageLoading is cleared whatever the code is.
        activity.barrageLoading = false;
    }

    @Override
    public void onFailure(int i, Header[] headers, String s, Throwable throwable) {
        super.onFailure(i, headers, s, throwable);
        activity.barrageLoading = false;
    }

    @Override
    public void onFailure(int i, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        // Routes failures with a JSON body to the string overload, which resets the loading flag.
        onFailure(i, headers, String.valueOf(errorResponse), throwable);
    }
}
