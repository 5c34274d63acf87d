/*
 * Receives the ad list reply as JSON and converts its text with fastjson into a NewAdListResponse.
 * The list is stored on the owning PostsFragment and handed to the fragment's banner, whose pages
 * are built through BannerHolderFactory2.
 */
package cn.velletro.fragment;

import android.util.Log;

import cn.velletro.bean.response.NewAdListResponse;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

class AdLoadResponseHandler extends JsonHttpResponseHandler {

    final PostsFragment fragment;

    AdLoadResponseHandler(PostsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        Log.e("loadAds", response.toString());
        NewAdListResponse adResponse = JSON.parseObject(response.toString(), NewAdListResponse.class);
        // A null parse result skips both steps, leaving fragment.ads and the banner as they were.
        if (adResponse != null) {
            fragment.ads = adResponse.getAdList();
            fragment.adBanner.setPages(new BannerHolderFactory2(this), fragment.ads);
        }
    }
}
