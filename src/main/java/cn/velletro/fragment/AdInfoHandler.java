/*
 * Receives the home banner ad list. The reply is logged and parsed, stored in the fragment's ads
 * field, and handed to the banner together with a factory that builds one BannerAdHolder per page.
 */
package cn.velletro.fragment;

import android.util.Log;

import cn.velletro.bean.response.NewAdListResponse;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

/**
 * 首页 banner广告
 */
class AdInfoHandler extends JsonHttpResponseHandler {

    final HomeFragment fragment;

    AdInfoHandler(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(int i, Header[] headers, JSONObject response) {
        Log.e("HomeFragment", response.toString());
        NewAdListResponse adInfoResponse = JSON.parseObject(response.toString(), NewAdListResponse.class);

        // A null parse result leaves the previous ads and banner pages untouched.
        if (adInfoResponse != null) {
            fragment.ads = adInfoResponse.getAdList();
            fragment.adBanner.setPages(
                    new BannerHolderFactory(this), fragment.ads);
        }
    }
}
