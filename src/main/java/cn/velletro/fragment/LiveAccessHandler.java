/*
 * Saves the integer accessState from the reply into preferences under live_access. A reply without
 * that key, or with a non-integer value, only prints the JSONException and leaves the stored value
 * as it was.
 */
package cn.velletro.fragment;

import android.util.Log;

import cn.velletro.util.PreferenceUtils;

import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 判断是否有权限直播
 */
class LiveAccessHandler extends JsonHttpResponseHandler {

    final HomeFragment fragment;

    LiveAccessHandler(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(int i, Header[] headers, JSONObject response) {
        Log.e("liveAccess", response.toString());
        try {
            int access = response.getInt("accessState");
            PreferenceUtils.setIntSharedPerference(fragment.getContext(), "live_access", access);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
