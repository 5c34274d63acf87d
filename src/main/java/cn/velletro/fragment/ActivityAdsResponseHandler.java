/*
 * Receives the focus-ad JSON for ActivityInfoFragment, parses it with fastjson into
 * FocusAdInfoResponse and fills the fragment's banner. It writes the fragment's ads field and
 * hands that same list to adBanner together with an AdBannerHolderFactory.
 */
package cn.velletro.fragment;

import android.util.Log;

import cn.velletro.bean.response.FocusAdInfoResponse;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

class ActivityAdsResponseHandler extends JsonHttpResponseHandler {
  final ActivityInfoFragment fragment;

  ActivityAdsResponseHandler(ActivityInfoFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
    Log.e("loadAds", response.toString());
    FocusAdInfoResponse adResponse = JSON.parseObject(response.toString(), FocusAdInfoResponse.class);
    // A null parse leaves the previous ads and banner pages in place.
    if (adResponse != null) {
      fragment.ads = adResponse.getList();
      fragment.adBanner.setPages(new AdBannerHolderFactory(this),
          fragment.ads);
    }
  }
}
