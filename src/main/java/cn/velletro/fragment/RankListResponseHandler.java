/*
 * Fills PostsFragment's rank adapter from the order list reply. The JSON is parsed into a
 * RankListResponse. Only when its code is 0 is the order list handed to rankAdapter as it arrived,
 * with no paging or merging. Other codes and HTTP failures leave the adapter untouched.
 */
package cn.velletro.fragment;

import android.util.Log;

import cn.velletro.bean.OrderListVO;
import cn.velletro.bean.response.RankListResponse;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.List;

import org.json.JSONObject;

class RankListResponseHandler extends JsonHttpResponseHandler {

    final PostsFragment fragment;

    RankListResponseHandler(PostsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        Log.e("orderList", response.toString());
        RankListResponse topOrder = JSON.parseObject(response.toString(), RankListResponse.class);
        // A code-0 reply whose list is missing passes that null on unchanged.
        if (topOrder.getCode() == 0) {
            List<OrderListVO> topVo = topOrder.getOrderList();
            fragment.rankAdapter.changeData(topVo);
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
    }
}
