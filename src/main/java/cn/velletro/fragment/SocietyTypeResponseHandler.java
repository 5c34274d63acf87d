/*
 * Loads the club type list for PostsFragment. The reply is parsed into a SocietyTypeListResponse,
 * and when its code is 0 its club type list goes straight to societyAdapter. Any other code, or an
 * HTTP failure, changes nothing on screen.
 */
package cn.velletro.fragment;

import android.util.Log;

import cn.velletro.bean.ClubType;
import cn.velletro.bean.response.SocietyTypeListResponse;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.List;

import org.json.JSONObject;

/**
 * 处理社团分类
 */
class SocietyTypeResponseHandler extends JsonHttpResponseHandler {

    final PostsFragment fragment;

    SocietyTypeResponseHandler(PostsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        Log.e("clubTypeList", response.toString());
        SocietyTypeListResponse topOrder = JSON.parseObject(response.toString(), SocietyTypeListResponse.class);
        // Code 0 is the success value; the list is handed over whole and is not merged with
        // earlier data.
        if (topOrder.getCode() == 0) {
            List<ClubType> vos = topOrder.getClubTypeList();
            fragment.societyAdapter.changeData(vos);
        }
    }


    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
    }
}
