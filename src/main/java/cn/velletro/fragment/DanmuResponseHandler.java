/*
 * Fetches the Danmu data for ActivityTicketFragment. On code 0 the barrage list replaces the
 * fragment's barrages and updateDanmu is called. A non-zero code leaves the previous barrages
 * untouched, and failures only reach the base handler.
 */
package cn.velletro.fragment;

import android.util.Log;

import cn.velletro.bean.response.DanmuResponse;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

class DanmuResponseHandler extends JsonHttpResponseHandler {
  final ActivityTicketFragment fragment;

  DanmuResponseHandler(ActivityTicketFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
    Log.e("Danmu", response.toString());
    DanmuResponse danmuResponse = JSON.parseObject(response.toString(), DanmuResponse.class);
    if (danmuResponse.getCode() == 0) {
      fragment.barrages = danmuResponse.getBarrage();
      fragment.updateDanmu();
    }
  }

  @Override
  public void onFailure(int statusCode, Header[] headers, String
      responseString, Throwable throwable) {
    super.onFailure(statusCode, headers, responseString, throwable);
  }
}
