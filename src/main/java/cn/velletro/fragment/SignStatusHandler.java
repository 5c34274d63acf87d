/*
 * Sets the home sign icon and the signed flag from the server's sign status: code 0 gives the
 * signed image and true, and code 1 gives the unsigned image and false.
 */
package cn.velletro.fragment;

import android.util.Log;

import cn.velletro.R;
import cn.velletro.bean.response.ErrorResponse;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

/**
 * 用户签到状态获取
 */
class SignStatusHandler extends JsonHttpResponseHandler {

    final HomeFragment fragment;

    SignStatusHandler(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(int i, Header[] headers, JSONObject response) {
        Log.e("isSign", response.toString());
        ErrorResponse errorResponse = JSON.parseObject(response.toString(), ErrorResponse.class);
        // Any code other than 0 or 1 changes nothing, and failures are left to the base handler,
        // so the icon and flag keep their previous state in those cases.
        if (errorResponse.getCode() == 0) {
            fragment.signIcon.setImageResource(R.mipmap.home_qiaodao_yiqian);
            fragment.signed = true;

        } else if (errorResponse.getCode() == 1) {
            fragment.signIcon.setImageResource(R.mipmap.hometitile_qiandao);
            fragment.signed = false;
        }

    }
}
