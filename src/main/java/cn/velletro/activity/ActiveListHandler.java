/*
 * Receives a list response over HTTP, parses the body with fastjson and stores its "list" array as
 * ActivitySimpleInfoEntity objects in the owning ActiveActivity; a body that is not valid JSON
 * goes to onFailure, which does nothing.
 */
package cn.velletro.activity;

import cn.velletro.bean.ActivitySimpleInfoEntity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

class ActiveListHandler extends AsyncHttpResponseHandler {

    final ActiveActivity activity;

    ActiveListHandler(ActiveActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        String responseStr = new String(responseBody);
        JSONObject jsonObject;
        // A parse error goes to onFailure, and the return runs before the activity is touched, so
        // activityList keeps its previous value.
        try {
            jsonObject = JSON.parseObject(responseStr);
        } catch (JSONException e) {
            onFailure(statusCode, headers, responseBody, e);
            return;
        }

        // The nested "list" field is read back as a string and parsed again into typed entities,
        // and the result replaces activityList as a whole.
        activity.activityList = JSON.parseArray(jsonObject.getString("list"), ActivitySimpleInfoEntity.class);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {

    }
}
